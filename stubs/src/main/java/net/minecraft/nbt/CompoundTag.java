// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128365_(String key, Tag value) { values.put(key, value); }

	public void m_128405_(String key, int value) { values.put(key, value); }

	public void m_128347_(String key, double value) { values.put(key, value); }

	public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }

	public void m_128359_(String key, String value) { values.put(key, value); }

	public boolean m_128441_(String key) { return values.containsKey(key); }

	public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

	public double m_128459_(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0.0D; }

	public boolean m_128471_(String key) { return m_128451_(key) != 0; }

	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/**
	 * type is ignored; the real method gives an empty list when the stored element type differs.
	 */
	public ListTag m_128437_(String key, int type) {
		return values.get(key) instanceof ListTag list ? list : new ListTag();
	}
}
