/*
 * Draws a full-window editor for the shared SpawnControlConfig: day and night toggles, plus an
 * on/off toggle and a 0–100% rate slider for each of five NPC groups. Each widget writes its
 * change straight into config through a callback, so the object is edited in place, and nothing
 * reaches the server until Save sends an UpdateConfigPacket built from it. Init first checks the
 * player's rights, then snapshots the day and night flags and lays out the content rows and the
 * footer. Render paints the background layers before the widgets.
 */
package net.mcreator.spawncontrol.client.gui;

import java.util.function.Consumer;

import net.mcreator.spawncontrol.config.SpawnControlConfig;
import net.mcreator.spawncontrol.network.NetworkHandler;
import net.mcreator.spawncontrol.network.OpenGUIPacket;
import net.mcreator.spawncontrol.network.UpdateConfigPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

/**
 * Screen for toggling NPC spawn categories, day/night spawning and spawn rates.
 */
public class SpawnControlScreen extends Screen {
  /**
   * The same object the caller passed in; every widget callback below mutates it directly rather
   * than a copy made here.
   */
  private final SpawnControlConfig config;
  /**
   * Local copies of the day and night flags, filled in init and kept in step by the two toggle
   * callbacks; Save writes them back into config.
   */
  private boolean showNight;
  private boolean showDay;
  public long worldDays = 0;

  private static final int C_BG_OUTER   = 0xFF0A0A12; // Near-black navy
  private static final int C_BG_PANEL   = 0xFF10101A; // Dark panel
  private static final int C_BG_CARD    = 0xFF16162A; // Card bg
  private static final int C_BORDER     = 0xFF1A1A3A; // Dim border
  private static final int C_BORDER_ACC = 0xFF0044AA; // Blue border
  private static final int C_HEADER     = 0xFF0A0A20; // Header bg
  private static final int C_ACCENT     = 0xFF0066DD; // Blue accent
  private static final int C_ACCENT2    = 0xFF4499FF; // Light blue accent
  private static final int C_TEXT       = 0xFFE0E8F0; // White text
  private static final int C_TEXT_DIM   = 0xFF7888A0; // Gray text
  private static final int C_TEXT_LABEL = 0xFFAABBDD; // Light text
  private static final int C_ON         = 0xFF22CC55; // Green
  private static final int C_OFF        = 0xFF883322; // Dark red
  private static final int C_TAB_ACTIVE  = 0xFF0033AA; // Active tab
  private static final int C_TAB_IDLE    = 0xFF18182A; // Idle tab
  private static final int C_TAB_HOVER   = 0xFF0A1840; // Hovered tab
  private static final int C_BTN_HIGHLT = 0xFF0044BB; // Highlighted button

  /**
   * Pixel layout constants shared by buildContent, buildFooter and the render pass.
   */
  private static final int HEADER_H  = 26;
  private static final int CONTENT_Y = 36;
  private static final int FOOTER_H  = 28;

  public SpawnControlScreen(SpawnControlConfig serverConfig) {
    super(Component.m_237113_("MinePiece NPC Control"));
    this.config = serverConfig;
  }

  public SpawnControlScreen() { this(SpawnControlConfig.getInstance()); }

  @Override
  protected void m_7856_() {
    Minecraft mc = Minecraft.m_91087_();
    // When f_91074_ exists and both m_7500_() and m_20310_(2) are false, the screen is replaced
    // with null and the message is sent. Init then returns before calling super or building any
    // widget.
    if (mc.f_91074_ != null && !mc.f_91074_.m_7500_() && !mc.f_91074_.m_20310_(2)) {
      Minecraft.m_91087_().m_91152_(null);
      Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("§cNeed Creative Mode or OP level 2."));
      return;
    }
    super.m_7856_();
    // Snapshot taken before m_232761_ builds the toggles, which use these values as their starting
    // states.
    showNight = config.spawnAtNight;
    showDay   = config.spawnAtDay;
    m_232761_();
  }

  /**
   * Rebuilds the widget set: m_169413_ runs first, then the content and the footer are added in
   * that order.
   */
  protected void m_232761_() {
    m_169413_();
    buildContent();
    buildFooter();
  }

  private void buildContent() {
    int cW = this.f_96543_;
    // The column is at most 440 wide and keeps an 8-pixel margin on each side. On a 300-wide
    // screen colW = 284 and colX = 8; on a 1000-wide screen colW = 440 and colX = 280.
    int colX = (cW - Math.min(440, cW - 16)) / 2;
    int colW = Math.min(440, cW - 16);

    // Rows stack downward from CONTENT_Y: the label takes 14, the toggles 26 and the second label
    // 14, so the first rate row starts at y = 90.
    int y = CONTENT_Y;
    int rh = 22;

    // SPAWN TIME
    addWidget(new SectionLabel(colX, y, "SPAWN TIME"));
    y += 14;
    // Two toggles plus the 4-pixel gap fill the column exactly for an even colW, for example 2 ×
    // 140 + 4 = 284.
    int toggleW = (colW / 2 - 2);
    addWidget(new ToggleButton(colX, y, toggleW, 20, "Night Spawns", showNight, v -> { showNight = v; config.spawnAtNight = v; }));
    addWidget(new ToggleButton(colX + toggleW + 4, y, toggleW, 20, "Day Spawns", showDay, v -> { showDay = v; config.spawnAtDay = v; }));
    y += 26;

    // SPAWN RATES
    addWidget(new SectionLabel(colX, y, "SPAWN RATES  (toggle ON/OFF + chance 0%–100%)"));
    y += 14;

    String[] names   = { "Pirates", "Marines", "Revolutionaries", "Beasts", "Special NPCs" };
    boolean[] states = { config.piratesEnabled, config.marinesEnabled, config.revolutionariesEnabled, config.beastsEnabled, config.specialNPCsEnabled };
    double[] rates   = { config.piratesSpawnRate, config.marinesSpawnRate, config.revolutionariesSpawnRate, config.beastsSpawnRate, config.specialNPCsSpawnRate };

    for (int i = 0; i < names.length; i++) {
      // Stops adding rows once a row would reach into the footer area. On a 200-high screen the
      // limit is 164, so rows at 90, 112 and 134 fit and the fourth (156 + 22 = 178) breaks the
      // loop, leaving Beasts and Special NPCs without widgets.
      if (y + rh > this.f_96544_ - FOOTER_H - 8) break;
      // Copied into a final local so each lambda captures its own row index; both switches map 0–4
      // in the same order as names, states and rates.
      final int fi = i;
      int tw = 110;
      addWidget(new ToggleButton(colX, y, tw, 20, names[i], states[i], v -> {
        switch(fi) {
          case 0: config.piratesEnabled = v; break;
          case 1: config.marinesEnabled = v; break;
          case 2: config.revolutionariesEnabled = v; break;
          case 3: config.beastsEnabled = v; break;
          case 4: config.specialNPCsEnabled = v; break;
        }
      }));
      // Slider shows 0–100%, the config stores the rate as 0.0–1.0
      addWidget(new ValueSlider(colX + tw + 4, y, colW - tw - 4, 20, "Rate", rates[fi], "%", 0, 100, v -> {
        switch(fi) {
          // The slider starts from rates[fi] itself, clamped to 0–1, so a stored 0.25 shows as
          // "Rate: 25%"; dragging to 40 passes 40 here and stores 0.4.
          case 0: config.piratesSpawnRate = v / 100; break;
          case 1: config.marinesSpawnRate = v / 100; break;
          case 2: config.revolutionariesSpawnRate = v / 100; break;
          case 3: config.beastsSpawnRate = v / 100; break;
          case 4: config.specialNPCsSpawnRate = v / 100; break;
        }
      }));
      y += rh;
    }
  }

  /**
   * A non-interactive heading built on Button. Its press action is empty and its width is reset to
   * the text width plus 16.
   */
  private class SectionLabel extends Button {
    SectionLabel(int x, int y, String text) {
      super(x, y, 10, 10, Component.m_237113_(text), b->{}, f_252438_);
      this.f_93618_ = f_96547_.m_92895_(text) + 16;
    }
    @Override public void m_87963_(GuiGraphics g, int mx, int my, float pt) {
      String txt = m_6035_().getString();
      // Accent bar on left
      g.m_280509_(m_252754_(), m_252907_()+4, m_252754_()+3, m_252907_()+9, C_ACCENT);
      g.m_280056_(f_96547_, "§7"+txt, m_252754_()+6, m_252907_(), C_TEXT_DIM, false);
    }
    /**
     * Returns false for every click, so the label never consumes mouse input.
     */
    @Override public boolean m_6375_(double mx, double my, int btn) { return false; }
  }

  /**
   * A two-state button whose state starts from init and is reported through onChange on each
   * click; the label text is kept separately so the ON/OFF suffix can be appended when drawing.
   */
  private class ToggleButton extends Button {
    private boolean state;
    private final String label;
    private final Consumer<Boolean> onChange;
    ToggleButton(int x, int y, int w, int h, String label, boolean init, Consumer<Boolean> cb) {
      super(x, y, w, h, Component.m_237113_(label), b->{}, f_252438_);
      this.label = label; this.state = init; this.onChange = cb;
    }
    /**
     * The press action given to super is empty, so all effect comes from this override: it flips
     * state and hands the new value to onChange.
     */
    @Override public void m_5716_(double mx, double my) { state = !state; onChange.accept(state); }
    @Override
    public void m_87963_(GuiGraphics g, int mx, int my, float pt) {
      boolean hov = m_198029_();
      // ON: teal bg, green border, green dot | OFF: dark bg, dim border, red dot
      int bg  = state ? 0xFF0A2A3A : 0xFF1A1020;
      int bdr = state ? C_ON : (hov ? C_BORDER_ACC : C_BORDER);
      int dot = state ? C_ON : C_OFF;
      g.m_280509_(m_252754_(), m_252907_(), m_252754_()+f_93618_, m_252907_()+f_93619_, bdr);
      g.m_280509_(m_252754_()+1, m_252907_()+1, m_252754_()+f_93618_-1, m_252907_()+f_93619_-1, bg);
      // For a 20-high button the dot is 14 × 14 at a 3-pixel inset, the text starts 21 pixels in,
      // and maxW is w − 24, which is 86 for the 110-wide rate toggles.
      int dotSz = f_93619_ - 6;
      g.m_280509_(m_252754_()+3, m_252907_()+3, m_252754_()+3+dotSz, m_252907_()+3+dotSz, dot);
      String display = label + ": " + (state ? "§aON" : "§cOFF");
      int tx = m_252754_() + 3 + dotSz + 4;
      int maxW = f_93618_ - dotSz - 10;
      // Colour codes are stripped before measuring, so only printed characters count toward the
      // width.
      String stripped = display.replaceAll("§.", "");
      // Shrinks text that would overflow maxW and never enlarges it; Math.max avoids dividing by
      // zero on empty text. For example, a measured width of 120 against maxW 86 gives sc ≈ 0.717.
      float sc = Math.min(1f, (float) maxW / Math.max(1, f_96547_.m_92895_(stripped)));
      g.m_280168_().m_85836_();
      g.m_280168_().m_85841_(sc, sc, 1f);
      // Coordinates are divided by sc because the pose is scaled, so the text still lands at tx
      // and is centred vertically in unscaled pixels. The pop below restores the pose for later
      // widgets.
      g.m_280056_(f_96547_, display, Math.round(tx/sc), Math.round((m_252907_()+(f_93619_-8)/2f)/sc), C_TEXT_LABEL, false);
      g.m_280168_().m_85849_();
    }
  }

  /**
   * A slider whose internal value stays in 0–1 while its label and callback use that value mapped
   * linearly onto minReal–maxReal.
   */
  private class ValueSlider extends AbstractSliderButton {
    private final String label; private final String unit;
    private final double minReal, maxReal;
    private final Consumer<Double> cb;
    ValueSlider(int x, int y, int w, int h, String label, double initNorm, String unit, double minReal, double maxReal, Consumer<Double> cb) {
      super(x, y, w, h, Component.m_237119_(), Mth.m_14008_(initNorm, 0, 1));
      this.label = label; this.unit = unit; this.minReal = minReal; this.maxReal = maxReal; this.cb = cb;
      // Called once so the label text is set from the initial value before any drag; otherwise the
      // slider would show the empty component passed to super.
      m_5695_();
    }
    /**
     * With minReal 0 and maxReal 100, an internal value of 0.25 gives 25.0.
     */
    private double realValue() { return minReal + this.f_93577_ * (maxReal - minReal); }
    @Override protected void m_5695_() {
      double rv = realValue();
      // A "%" unit prints with no decimals, such as 25%; any other unit prints with one decimal.
      String valStr = unit.equals("%") ? String.format("%.0f%s", rv, unit) : String.format("%.1f%s", rv, unit);
      m_93666_(Component.m_237113_(label + ": " + valStr));
    }
    /**
     * Passes the mapped value, not the internal 0–1 one, so callers must scale it back themselves,
     * as the rate callbacks do with v / 100.
     */
    @Override protected void m_5697_() { cb.accept(realValue()); }
    @Override
    public void m_87963_(GuiGraphics g, int mx, int my, float pt) {
      boolean hov = m_198029_();
      int bg   = C_BG_CARD; // Card bg
      int bdr  = hov ? C_BORDER_ACC : C_BORDER; // Dim border, blue on hover
      int fill = hov ? C_ACCENT : 0xFF102050; // Accent fill on hover, dark navy fill otherwise
      g.m_280509_(m_252754_(), m_252907_(), m_252754_()+f_93618_, m_252907_()+f_93619_, bdr);
      g.m_280509_(m_252754_()+1, m_252907_()+1, m_252754_()+f_93618_-1, m_252907_()+f_93619_-1, bg);
      // The fill covers the inner width, less a 2-pixel inset on each side, in proportion to the
      // value; at zero no rectangle is drawn.
      int fillW = (int)(this.f_93577_ * (f_93618_ - 4));
      if (fillW > 0) g.m_280509_(m_252754_()+2, m_252907_()+2, m_252754_()+2+fillW, m_252907_()+f_93619_-2, fill);
      String txt = m_6035_().getString();
      float sc = Math.min(1f, (float)(f_93618_-8) / Math.max(1, f_96547_.m_92895_(txt)));
      g.m_280168_().m_85836_();
      g.m_280168_().m_85841_(sc, sc, 1f);
      g.m_280137_(f_96547_, txt, Math.round((m_252754_()+f_93618_/2f)/sc), Math.round((m_252907_()+(f_93619_-8)/2f)/sc), hov ? C_TEXT : C_TEXT_LABEL);
      g.m_280168_().m_85849_();
    }
  }

  /**
   * Three 88-wide buttons with 8-pixel gaps make 280 pixels, centred on the screen midpoint. On a
   * 400-wide screen they start at x = 60, 156 and 252.
   */
  private void buildFooter() {
    int cW = this.f_96543_;
    int y  = this.f_96544_ - FOOTER_H - 6;

    int bw = 88, bh = 20, gap = 8;
    int totalW = 3 * bw + 2 * gap;
    int bx = cW / 2 - totalW / 2;

    // Reload sends the same OpenGUIPacket as the key press and changes nothing locally.
    addWidget(new FooterButton(bx, y, bw, bh, "Reload", false, b ->
      NetworkHandler.CHANNEL.sendToServer(new OpenGUIPacket())));
    bx += bw + gap;
    addWidget(new FooterButton(bx, y, bw, bh, "Save", true, b -> {
      // The flags are copied back before the packet is built, so the UpdateConfigPacket reads the
      // values shown on the toggles; the screen stays open after sending.
      config.spawnAtNight = showNight; config.spawnAtDay = showDay;
      NetworkHandler.CHANNEL.sendToServer(new UpdateConfigPacket(config));
      Minecraft.m_91087_().f_91074_.m_213846_(Component.m_237113_("§a✓ Saving..."));
    }));
    bx += bw + gap;
    // Cancel only closes the screen. Edits already written into config by the widget callbacks
    // stay in that object.
    addWidget(new FooterButton(bx, y, bw, bh, "Cancel", false, b -> Minecraft.m_91087_().m_91152_(null)));
  }

  /**
   * Footer button with custom colours; highlight is true only for Save.
   */
  private class FooterButton extends Button {
    private final boolean highlight;
    FooterButton(int x, int y, int w, int h, String label, boolean highlight, OnPress press) {
      super(x, y, w, h, Component.m_237113_(label), press, f_252438_);
      this.highlight = highlight;
    }
    @Override
    public void m_87963_(GuiGraphics g, int mx, int my, float pt) {
      boolean hov = m_198029_();
      // highlight=accent border + blue fill, lighter on hover; others=dim border, tab colours
      int bdr = highlight ? C_ACCENT  : (hov ? C_TEXT_DIM  : C_BORDER);
      int bg  = highlight ? (hov ? 0xFF0055CC : C_BTN_HIGHLT) :
               (hov ? C_TAB_HOVER : C_TAB_IDLE);
      // bright text when highlighted or hovered, else dim
      int nc  = highlight ? C_TEXT : (hov ? C_TEXT : C_TEXT_DIM);
      g.m_280509_(m_252754_(), m_252907_(), m_252754_()+f_93618_, m_252907_()+f_93619_, bdr);
      g.m_280509_(m_252754_()+1, m_252907_()+1, m_252754_()+f_93618_-1, m_252907_()+f_93619_-1, bg);
      fitDrawCentered(g, m_6035_().getString(), nc);
    }
    /**
     * Uses the same fit-to-width scaling as the other widgets, with a 3-pixel margin on each side,
     * and centres the text horizontally and vertically.
     */
    void fitDrawCentered(GuiGraphics g, String txt, int color) {
      float sc = Math.min(1f, (float) (f_93618_ - 6) / Math.max(1, f_96547_.m_92895_(txt)));
      g.m_280168_().m_85836_();
      g.m_280168_().m_85841_(sc, sc, 1f);
      g.m_280137_(f_96547_, txt,
        Math.round((m_252754_() + f_93618_ / 2f) / sc),
        Math.round((m_252907_() + (f_93619_ - 8) / 2f) / sc), color);
      g.m_280168_().m_85849_();
    }
  }

  private void addWidget(AbstractWidget w) {
    m_142416_(w);
  }

  /**
   * Later fills paint over earlier ones, so the layers go gradient, header, content panel, footer,
   * and super draws the widgets last, on top.
   */
  @Override
  public void m_88315_(GuiGraphics g, int mx, int my, float pt) {
    // ── Full-page background gradient ──
    g.m_280024_(0, 0,                 this.f_96543_, this.f_96544_, C_BG_OUTER, 0xFF050510);

    // ── Header bar with accent underline ──
    int headerBot = HEADER_H - 1;
    g.m_280509_(0, 0,                 this.f_96543_, HEADER_H, C_HEADER);
    // A one-pixel accent line on the header's bottom row, y = 25.
    g.m_280509_(0, headerBot, this.f_96543_, HEADER_H, C_BORDER_ACC);
    g.m_280488_(f_96547_, "§9MinePiece NPC  §3SPAWN CONTROL", 10, 9, C_TEXT);

    // Content area: panel bg
    g.m_280509_(0, CONTENT_Y, this.f_96543_, this.f_96544_, C_BG_PANEL);

    // On a 240-high screen the separator sits at y = 202 and the footer buttons at y = 206, 4
    // pixels below it.
    int footerTop = this.f_96544_ - FOOTER_H - 10;
    g.m_280509_(0, footerTop,     this.f_96543_, footerTop + 1, C_BORDER_ACC);
    g.m_280509_(0, footerTop + 1, this.f_96543_, this.f_96544_, C_HEADER);

    super.m_88315_(g, mx, my, pt);
  }

  @Override public boolean m_7043_() { return false; }
}
