// Stand-in for the game (Minecraft 1.20.1): the vanilla items the mod names, each a distinct item with its vanilla name.
package net.minecraft.world.item;

/**
 * Apart from the bow and potions, entries are plain items, not the game's own item classes.
 */
public class Items {
	/** AIR */
	public static final Item f_41852_ = named("air", new Item(new Item.Properties()));
	/** BOW */
	public static final Item f_42411_ = named("bow", new BowItem(new Item.Properties().m_41503_(384)));
	/** ARROW */
	public static final Item f_42412_ = named("arrow", new Item(new Item.Properties()));
	/** REDSTONE */
	public static final Item f_42451_ = named("redstone", new Item(new Item.Properties()));
	/** SNOWBALL */
	public static final Item f_42452_ = named("snowball", new Item(new Item.Properties().m_41487_(16)));
	/** EGG */
	public static final Item f_42521_ = named("egg", new Item(new Item.Properties().m_41487_(16)));
	/** SHEARS */
	public static final Item f_42574_ = named("shears", new Item(new Item.Properties().m_41503_(238)));
	/** ENDER_PEARL */
	public static final Item f_42584_ = named("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
	/** POTION */
	public static final Item f_42589_ = named("potion", new PotionItem(new Item.Properties().m_41487_(1)));
	/** GLASS_BOTTLE */
	public static final Item f_42590_ = named("glass_bottle", new Item(new Item.Properties()));
	/** EXPERIENCE_BOTTLE */
	public static final Item f_42612_ = named("experience_bottle", new Item(new Item.Properties()));
	/** ENCHANTED_BOOK */
	public static final Item f_42690_ = named("enchanted_book", new Item(new Item.Properties().m_41487_(1)));
	/** SPLASH_POTION */
	public static final Item f_42736_ = named("splash_potion", new PotionItem(new Item.Properties().m_41487_(1)));
	/** LINGERING_POTION */
	public static final Item f_42739_ = named("lingering_potion", new PotionItem(new Item.Properties().m_41487_(1)));

	private static Item named(String name, Item item) {
		// The id is set directly; the game derives it from the registered name.
		item.descriptionId = "item.minecraft." + name;
		return item;
	}
}
