// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

/** A creative tab: its title, its icon and the items it shows. */
public class CreativeModeTab {
    public interface Output { void m_246326_(Item item); }
    public interface DisplayItemsGenerator { void m_257865_(Object parameters, Output output); }

    public final Component title;
    public final Supplier<ItemStack> icon;
    public final DisplayItemsGenerator items;

    private CreativeModeTab(Builder b) {
        title = b.title;
        icon = b.icon;
        items = b.items;
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator items;

        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator items) { this.items = items; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
