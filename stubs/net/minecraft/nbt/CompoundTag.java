// Stand-in for the game (Minecraft 1.20.1): named saved values; a missing or other-typed key reads as 0, false, "" or empty.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	private Number number(String key) {
		return values.get(key) instanceof Number n ? n : 0;
	}

	/** put */
	public Tag m_128365_(String key, Tag value) {
		// Returns the new value and accepts null, unlike the game's put, which returns the tag it
		// replaced and throws on null.
		values.put(key, value);
		return value;
	}

	/** putInt */
	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	/** putFloat */
	public void m_128350_(String key, float value) {
		values.put(key, value);
	}

	/** putDouble */
	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	/** putString */
	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	/** putBoolean */
	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/** putUUID */
	public void m_128362_(String key, UUID value) {
		values.put(key, value);
	}

	/** getInt */
	public int m_128451_(String key) {
		return number(key).intValue();
	}

	/** getFloat */
	public float m_128457_(String key) {
		return number(key).floatValue();
	}

	/** getDouble */
	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	/** getString */
	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	/** getBoolean */
	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b ? b : number(key).intValue() != 0;
	}

	/** getUUID */
	public UUID m_128342_(String key) {
		return (UUID) values.get(key);
	}

	/** hasUUID */
	public boolean m_128403_(String key) {
		return values.get(key) instanceof UUID;
	}

	/** getCompound: a new empty one when missing */
	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** contains */
	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	/** remove */
	public void m_128473_(String key) {
		values.remove(key);
	}

	/** isEmpty */
	public boolean m_128456_() {
		return values.isEmpty();
	}

	/** merge: copies the other's values over this one's */
	public CompoundTag m_128391_(CompoundTag other) {
		// A nested compound replaces the one already under that key, while the game merges the two
		// and keeps the old one's other entries.
		other.values.forEach((k, v) -> values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return this;
	}

	@Override
	public CompoundTag m_6426_() {
		return new CompoundTag().m_128391_(this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && values.equals(other.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
