/*
 * Registers a Brigadier command literal "mpspawn" whose execution only sends the caller a fixed
 * chat hint and opens nothing itself; register must be called with the dispatcher before the
 * command exists.
 */
package net.mcreator.spawncontrol.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class OpenGUICommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("mpspawn")
                        .requires(source -> source.m_6761_(2))
                        .executes(OpenGUICommand::execute)
        );
    }

    private static int execute(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();

        // Напоминание игроку
        source.m_288197_(
                () -> Component.m_237113_("§aUse F8 to open GUI or get in creative mode"),
                false
        );

        // Brigadier treats the returned int as the command's result value, and 1 reports a single
        // success.
        return 1;
    }
}
