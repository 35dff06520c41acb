// Stand-in for the loader (Forge): an ordered map whose entries can be put before or after another; item stack keys match by item and tag.
package net.minecraftforge.common.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.item.ItemStack;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
	private final List<Map.Entry<K, V>> entries = new ArrayList<>();

	private int indexOf(K key) {
		for (int i = 0; i < entries.size(); i++) {
			K other = entries.get(i).getKey();
			if (key instanceof ItemStack a && other instanceof ItemStack b ? ItemStack.m_150942_(a, b) : key.equals(other))
				return i;
		}
		return -1;
	}

	public boolean contains(K key) {
		return indexOf(key) >= 0;
	}

	@Nullable
	public V get(K key) {
		int i = indexOf(key);
		return i < 0 ? null : entries.get(i).getValue();
	}

	/** Puts at the end, or replaces the value where the key already is. */
	@Nullable
	public V put(K key, V value) {
		int i = indexOf(key);
		if (i >= 0)
			return entries.get(i).setValue(value);
		entries.add(new AbstractMap.SimpleEntry<>(key, value));
		return null;
	}

	@Nullable
	public V remove(K key) {
		int i = indexOf(key);
		return i < 0 ? null : entries.remove(i).getValue();
	}

	/** Moves or inserts the key right after the anchor; without the anchor it goes to the end. */
	@Nullable
	public V putAfter(K after, K key, V value) {
		return putAt(after, key, value, 1);
	}

	/** Moves or inserts the key right before the anchor; without the anchor it goes to the end. */
	@Nullable
	public V putBefore(K before, K key, V value) {
		return putAt(before, key, value, 0);
	}

	private V putAt(K anchor, K key, V value, int offset) {
		if (indexOf(anchor) < 0)
			return put(key, value);
		V old = remove(key);
		entries.add(indexOf(anchor) + offset, new AbstractMap.SimpleEntry<>(key, value));
		return old;
	}

	@Override
	public Iterator<Map.Entry<K, V>> iterator() {
		return entries.iterator();
	}
}
