package com.garlevel.miniframework;

import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TabControl;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Loads layouts, finds controls in them, and reads and writes strings and numbers in saved
 * records.
 * <p>
 * A layout (.menuex) is UTF-8 text with one control per line; lines that are empty or start
 * with '#' are skipped. A line is its indentation (two spaces per level; a control belongs to the
 * nearest line above it with less indentation), the type, the id and then name=value attributes;
 * a value with spaces is written in double quotes. The first line is the root, a "sc" that
 * covers the whole screen. Types:
 * <ul>
 * <li>sc: ScrollableContainer; box: Container; tabs: TabControl; tab: TabPane</li>
 * <li>text: TextControl; mtext: MultilineTextControl; image: ImageControl; toggle:
 * ToggleIconControl</li>
 * </ul>
 * Attributes (lengths in pixels of the reference size given to loadContainer):
 * <ul>
 * <li>w, h: a number (fixed size), "wrap" (the content's size, the default) or "fill" /
 * "fillN" (N percent of the parent's inner size, 100 by default)</li>
 * <li>at=X,Y: the centre of the control inside the parent's inner area (free layout); without it
 * the control is centred in that area</li>
 * <li>lay: z (free, the default), v (top to bottom) or h (left to right); align: start, center
 * (the default) or end of the run; gap: space between the children of v and h; pad: inner
 * padding</li>
 * <li>bt: border thickness (-1 none, the default); bc, sbc: border colour and selected border
 * colour; bg, sbg: background and selected background; grad: gradient colours; diag=1: diagonal
 * gradient; colours are #AARRGGBB</li>
 * <li>sel=1 selectable; hide=1 hidden; skip=1 left out of the parent's wrap size; ss=1 single
 * selection; clip=1 clips the children</li>
 * <li>font, pal, spal, text, aw: font slot, palette, selection palette, text, additional width of
 * text controls</li>
 * <li>img, simg, img2, bgimg: image slot, image while selected, image while the toggle is on,
 * image stretched over the background</li>
 * <li>th: header height of tabs; on a tab line text, font, pal, spal and bbg, bsbg, bbc, bsbc,
 * bbt (background, selected background, border colour, selected border colour, border thickness)
 * are those of its tab</li>
 * </ul>
 * Images and fonts are taken from the ResourceManager slots while the layout is being loaded.
 */
public class Util {

	/**
	 * Builds the layout scaled from the reference size to the screen size and lays it out. The
	 * touch flag is not used: every layout works by touch.
	 */
	public static ScrollableContainer loadContainer(byte[] data, int refWidth, int refHeight, int screenWidth, int screenHeight,
			boolean touch) throws Exception {
		float sx = screenWidth / (float) refWidth;
		float sy = screenHeight / (float) refHeight;
		String[] lines = new String(data, "UTF-8").split("\n");
		ArrayList<Control> stack = new ArrayList<Control>();
		ArrayList<Integer> depths = new ArrayList<Integer>();
		ArrayList<TabControl> tabControls = new ArrayList<TabControl>();
		ScrollableContainer root = null;
		for (int n = 0; n < lines.length; n++) {
			String line = lines[n];
			if (line.endsWith("\r")) {
				line = line.substring(0, line.length() - 1);
			}
			String trimmed = line.trim();
			if (trimmed.length() == 0 || trimmed.startsWith("#")) {
				continue;
			}
			int depth = 0;
			while (line.charAt(depth) == ' ') {
				depth++;
			}
			String[] tokens = tokens(trimmed);
			if (tokens.length < 2) {
				throw new Exception("menuex line " + (n + 1) + ": type and id expected");
			}
			Control control = create(tokens, sx, sy);
			control.id = Integer.parseInt(tokens[1]);
			while (!depths.isEmpty() && depths.get(depths.size() - 1) >= depth) {
				depths.remove(depths.size() - 1);
				stack.remove(stack.size() - 1);
			}
			if (root == null) {
				if (!(control instanceof ScrollableContainer)) {
					throw new Exception("menuex line " + (n + 1) + ": the root must be an sc");
				}
				root = (ScrollableContainer) control;
			} else if (stack.isEmpty() || !(stack.get(stack.size() - 1) instanceof Container)) {
				throw new Exception("menuex line " + (n + 1) + ": no container to hold this control");
			} else {
				Container parent = (Container) stack.get(stack.size() - 1);
				if (control instanceof TabPane && parent instanceof TabControl) {
					Container header = (Container) parent.children[0];
					header.addChildren(((TabPane) control).getTabButton());
				}
				parent.addChildren(control);
			}
			if (control instanceof TabControl) {
				tabControls.add((TabControl) control);
			}
			stack.add(control);
			depths.add(depth);
		}
		if (root == null) {
			throw new Exception("menuex: empty layout");
		}
		for (int i = 0; i < tabControls.size(); i++) {
			Container header = (Container) tabControls.get(i).children[0];
			Control[] tabs = header.children;
			for (int j = 0; j < tabs.length; j++) {
				tabs[j].widthWeight = 100 / tabs.length;
			}
			tabControls.get(i).setSelectedIndex(0);
		}
		root.parent = null;
		root.x = 0;
		root.y = 0;
		root.sizeSettingX = Control.SIZE_FIXED;
		root.sizeSettingY = Control.SIZE_FIXED;
		root.fixedWidth = root.width = screenWidth;
		root.fixedHeight = root.height = screenHeight;
		root.layoutTree();
		return root;
	}

	/** Splits a line at spaces, keeping a double-quoted value (quotes removed) in one piece. */
	private static String[] tokens(String line) {
		ArrayList<String> list = new ArrayList<String>();
		StringBuilder current = new StringBuilder();
		boolean quoted = false;
		boolean any = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '"') {
				quoted = !quoted;
				any = true;
			} else if (c == ' ' && !quoted) {
				if (any) {
					list.add(current.toString());
					current.setLength(0);
					any = false;
				}
			} else {
				current.append(c);
				any = true;
			}
		}
		if (any) {
			list.add(current.toString());
		}
		return list.toArray(new String[list.size()]);
	}

	private static Control create(String[] tokens, float sx, float sy) throws Exception {
		String type = tokens[0];
		String[] keys = new String[tokens.length - 2];
		String[] values = new String[tokens.length - 2];
		for (int i = 2; i < tokens.length; i++) {
			int eq = tokens[i].indexOf('=');
			if (eq < 0) {
				throw new Exception("menuex: name=value expected, found " + tokens[i]);
			}
			keys[i - 2] = tokens[i].substring(0, eq);
			values[i - 2] = tokens[i].substring(eq + 1);
		}
		Attributes a = new Attributes(keys, values);
		ResourceManager resources = ResourceManager.getInstance();
		Control control;
		if (type.equals("sc") || type.equals("box") || type.equals("tab") || type.equals("tabs")) {
			Container container;
			if (type.equals("sc")) {
				container = new ScrollableContainer();
				((ScrollableContainer) container).singleSelectable = a.flag("ss");
				((ScrollableContainer) container).clipData = a.flag("clip");
			} else if (type.equals("tab")) {
				TabPane pane = new TabPane();
				Control button = pane.getTabButton();
				setText((TextControl) button, a, resources);
				button.sizeSettingX = Control.SIZE_FILL;
				button.sizeSettingY = Control.SIZE_FILL;
				button.bgColor = a.color("bbg", 0);
				button.selectionBgColor = a.color("bsbg", 0);
				button.borderColor = a.color("bbc", 0xFFFFFFFF);
				button.selectionBorderColor = a.color("bsbc", button.borderColor);
				button.borderThickness = thickness(a.integer("bbt", -1), sx, sy);
				container = pane;
			} else if (type.equals("tabs")) {
				container = new TabControl();
				Container header = new Container();
				header.layout = Container.LAYOUT_HORIZONTAL;
				header.sizeSettingX = Control.SIZE_FILL;
				header.sizeSettingY = Control.SIZE_FIXED;
				header.fixedHeight = Math.round(a.integer("th", 24) * sy);
				container.addChildren(header);
			} else {
				container = new Container();
			}
			String lay = a.string("lay", "z");
			container.layout = lay.equals("v") ? Container.LAYOUT_VERTICAL
					: lay.equals("h") ? Container.LAYOUT_HORIZONTAL : Container.LAYOUT_FREE;
			if (container instanceof TabControl) {
				container.layout = Container.LAYOUT_VERTICAL;
			}
			String align = a.string("align", "center");
			container.align = align.equals("start") ? Container.ALIGN_START
					: align.equals("end") ? Container.ALIGN_END : Container.ALIGN_CENTER;
			container.gap = Math.round(a.integer("gap", 0) * (container.layout == Container.LAYOUT_HORIZONTAL ? sx : sy));
			control = container;
		} else if (type.equals("text") || type.equals("mtext")) {
			TextControl text = type.equals("text") ? new TextControl() : new MultilineTextControl();
			setText(text, a, resources);
			if (text instanceof MultilineTextControl) {
				((MultilineTextControl) text).setAdditionalWidth(Math.round(a.integer("aw", 0) * sx));
			}
			control = text;
		} else if (type.equals("image")) {
			control = new ImageControl(resources.getImageResource(a.integer("img", -1)), resources.getImageResource(a.integer("simg", -1)));
		} else if (type.equals("toggle")) {
			control = new ToggleIconControl(resources.getImageResource(a.integer("img", -1)), resources.getImageResource(a.integer("img2", -1)));
		} else {
			throw new Exception("menuex: unknown control type " + type);
		}
		size(control, a.string("w", "wrap"), sx, true);
		size(control, a.string("h", "wrap"), sy, false);
		String at = a.string("at", null);
		if (at != null) {
			int comma = at.indexOf(',');
			control.anchored = true;
			control.anchorX = Math.round(Integer.parseInt(at.substring(0, comma).trim()) * sx);
			control.anchorY = Math.round(Integer.parseInt(at.substring(comma + 1).trim()) * sy);
		}
		control.padding = Math.round(a.integer("pad", 0) * Math.min(sx, sy));
		control.borderThickness = thickness(a.integer("bt", -1), sx, sy);
		control.borderColor = a.color("bc", 0xFFFFFFFF);
		control.selectionBorderColor = a.color("sbc", control.borderColor);
		control.bgColor = a.color("bg", 0);
		control.selectionBgColor = a.color("sbg", 0);
		String grad = a.string("grad", null);
		if (grad != null) {
			String[] parts = grad.split(",");
			int[] colors = new int[parts.length];
			for (int i = 0; i < parts.length; i++) {
				colors[i] = parseColor(parts[i]);
			}
			control.colorGradiant = colors;
			control.colorGradiantBgUse = true;
		}
		control.colorGradiantBgDigonal = a.flag("diag");
		control.alfa = a.integer("alfa", 255);
		control.bgImage = resources.getImageResource(a.integer("bgimg", -1));
		control.selectable = a.flag("sel");
		control.visible = !a.flag("hide");
		control.skipParentWrapSizeCalc = a.flag("skip");
		return control;
	}

	private static void setText(TextControl text, Attributes a, ResourceManager resources) {
		text.setFont(resources.getFontResource(a.integer("font", -1)));
		text.setPallate(a.integer("pal", 0));
		text.setSelectionPallate(a.integer("spal", -1));
		text.setText(a.string("text", ""));
	}

	private static int thickness(int value, float sx, float sy) {
		if (value < 1) {
			return value;
		}
		int scaled = Math.round(value * Math.min(sx, sy));
		return scaled < 1 ? 1 : scaled;
	}

	private static void size(Control control, String value, float scale, boolean horizontal) {
		int setting;
		int fixed = 0;
		int weight = 100;
		if (value.equals("wrap")) {
			setting = Control.SIZE_WRAP;
		} else if (value.startsWith("fill")) {
			setting = Control.SIZE_FILL;
			if (value.length() > 4) {
				weight = Integer.parseInt(value.substring(4));
			}
		} else {
			setting = Control.SIZE_FIXED;
			fixed = Math.round(Integer.parseInt(value) * scale);
		}
		if (horizontal) {
			control.sizeSettingX = setting;
			control.fixedWidth = fixed;
			control.widthWeight = weight;
		} else {
			control.sizeSettingY = setting;
			control.fixedHeight = fixed;
			control.heightWeight = weight;
		}
	}

	private static int parseColor(String value) {
		String hex = value.trim();
		if (hex.startsWith("#")) {
			hex = hex.substring(1);
		}
		return (int) Long.parseLong(hex, 16);
	}

	private static class Attributes {
		String[] keys;
		String[] values;

		Attributes(String[] keys, String[] values) {
			this.keys = keys;
			this.values = values;
		}

		String string(String key, String fallback) {
			for (int i = 0; i < keys.length; i++) {
				if (keys[i].equals(key)) {
					return values[i];
				}
			}
			return fallback;
		}

		int integer(String key, int fallback) {
			String value = string(key, null);
			return value == null ? fallback : Integer.parseInt(value);
		}

		int color(String key, int fallback) {
			String value = string(key, null);
			return value == null ? fallback : parseColor(value);
		}

		boolean flag(String key) {
			return "1".equals(string(key, null));
		}
	}

	/** Depth-first search from root (root included), through hidden controls and all tab panes. */
	public static Control findControl(Container root, int id) {
		if (root.id == id) {
			return root;
		}
		Control[] list = root.children;
		for (int i = 0; i < list.length; i++) {
			Control c = list[i];
			if (c.id == id) {
				return c;
			}
			if (c instanceof Container) {
				Control found = findControl((Container) c, id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Lays out again the whole tree that root belongs to. */
	public static void reallignContainer(Container root) {
		Control top = root;
		while (top.parent != null) {
			top = top.parent;
		}
		if (top instanceof Container) {
			((Container) top).layoutTree();
		}
	}

	/** The control's left edge on the screen (its tree laid out first if it changed). */
	public static int getActualX(Control control) {
		layoutTreeOf(control);
		int x = 0;
		for (Control c = control; c != null; c = c.parent) {
			x += c.x;
		}
		return x;
	}

	public static int getActualY(Control control) {
		layoutTreeOf(control);
		int y = 0;
		for (Control c = control; c != null; c = c.parent) {
			y += c.y;
		}
		return y;
	}

	private static void layoutTreeOf(Control control) {
		Control top = control;
		while (top.parent != null) {
			top = top.parent;
		}
		if (top instanceof Container) {
			((Container) top).layoutIfNeeded();
		}
	}

	// ---------------------------------------------------------------- saved records

	/**
	 * Writes a 2-byte big-endian length and the UTF-8 bytes; null is written as the length 0xFFFF
	 * with no bytes.
	 */
	public static void writeString(ByteArrayOutputStream stream, String value) throws IOException {
		if (value == null) {
			writeInt(stream, 0xFFFF, 2);
			return;
		}
		byte[] bytes = value.getBytes("UTF-8");
		if (bytes.length >= 0xFFFF) {
			throw new IOException("string too long for a record: " + bytes.length + " bytes");
		}
		writeInt(stream, bytes.length, 2);
		stream.write(bytes);
	}

	/** Reads what writeString wrote; null comes back as null. Throws EOFException at the end. */
	public static String readString(ByteArrayInputStream stream) throws IOException {
		int length = readInt(stream, 2);
		if (length == 0xFFFF) {
			return null;
		}
		byte[] bytes = new byte[length];
		if (stream.read(bytes, 0, length) != length && length > 0) {
			throw new EOFException();
		}
		return new String(bytes, "UTF-8");
	}

	/** Writes the low "bytes" bytes of value, most significant first. */
	public static void writeInt(ByteArrayOutputStream stream, int value, int bytes) {
		for (int i = bytes - 1; i >= 0; i--) {
			stream.write(value >>> (8 * i));
		}
	}

	/** Reads "bytes" bytes, most significant first, as an unsigned number (all 32 bits for 4). */
	public static int readInt(ByteArrayInputStream stream, int bytes) throws IOException {
		int value = 0;
		for (int i = 0; i < bytes; i++) {
			int b = stream.read();
			if (b < 0) {
				throw new EOFException();
			}
			value = (value << 8) | b;
		}
		return value;
	}
}
