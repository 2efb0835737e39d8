// Stand-in for the Minecraft client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Object f_91062_ = new Object();
	public Screen f_91080_;
	public static Minecraft m_91087_() { return INSTANCE; }
	/**
	 * Every screen is initialised at 427x240, unlike Minecraft, which passes the window's scaled
	 * size.
	 */
	public void m_91152_(Screen s) { (f_91080_ = s).m_6575_(this, 427, 240); }
	public static void main(String[] args) {
		INSTANCE.m_91152_(new net.minecraft.client.gui.screens.worldselection.SelectWorldScreen());
		for (Scanner in = new Scanner(System.in); ; ) {
			System.out.println("-- frame --");
			INSTANCE.f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0);
			if (!in.hasNextLine()) return;
			String[] w = (in.nextLine() + " 0 0 0 0 0").trim().split(" +");
			double[] v = Arrays.stream(w, 1, 5).mapToDouble(Double::parseDouble).toArray();
			Screen s = INSTANCE.f_91080_;
			switch (w[0]) {
				case "click" -> s.m_6375_(v[0], v[1], 0);
				case "release" -> s.m_6348_(v[0], v[1], 0);
				case "drag" -> s.m_7979_(v[0], v[1], 0, v[2], v[3]);
				case "scroll" -> s.m_6050_(v[0], v[1], v[2]);
			}
		}
	}
}
