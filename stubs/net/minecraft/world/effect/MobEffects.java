// Stand-in for the game (Minecraft 1.20.1): the vanilla effects the mod names (distinct effects without behaviour of their own).
package net.minecraft.world.effect;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Holds twelve of the game's effects as constants and puts them in Forge's effect registry when
 * the class first loads. None is given attribute modifiers here, while the game's speed, slowness,
 * strength and weakness carry them.
 */
public class MobEffects {
	/** MOVEMENT_SPEED */
	public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 3402751);
	/** MOVEMENT_SLOWDOWN */
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 9154528);
	/** DAMAGE_BOOST */
	public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 9643043);
	/** HARM: instant; each tick of its duration hurts by 6 << level as magic, or heals the undead by 4 << level */
	public static final MobEffect f_19602_ = new MobEffect(MobEffectCategory.HARMFUL, 4393481) {
		@Override
		public boolean m_8093_() {
			return true;
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			return duration >= 1;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			if (entity.m_21222_())
				entity.m_5634_(Math.max(4 << amplifier, 0));
			else
				entity.m_6469_(new DamageSource(entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 6 << amplifier);
		}
	};
	/** REGENERATION */
	public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 13458603);
	/** DAMAGE_RESISTANCE */
	public static final MobEffect f_19606_ = new MobEffect(MobEffectCategory.BENEFICIAL, 9520880);
	/** FIRE_RESISTANCE */
	public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL, 14981690);
	/** BLINDNESS */
	public static final MobEffect f_19610_ = new MobEffect(MobEffectCategory.HARMFUL, 2039587);
	/** WEAKNESS */
	public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376);
	/** POISON */
	public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 8889187);
	/** WITHER */
	public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 7561558);
	/** CONDUIT_POWER */
	public static final MobEffect f_19592_ = new MobEffect(MobEffectCategory.BENEFICIAL, 1950417);

	static {
		// The game's own effects are in the registry before any mod's.
		ForgeRegistry<MobEffect> registry = (ForgeRegistry<MobEffect>) ForgeRegistries.MOB_EFFECTS;
		// Unlike the game, only these twelve are registered, and without the fixed numeric ids it
		// gives its effects.
		registry.register(new ResourceLocation("speed"), f_19596_);
		registry.register(new ResourceLocation("slowness"), f_19597_);
		registry.register(new ResourceLocation("regeneration"), f_19605_);
		registry.register(new ResourceLocation("resistance"), f_19606_);
		registry.register(new ResourceLocation("blindness"), f_19610_);
		registry.register(new ResourceLocation("weakness"), f_19613_);
		registry.register(new ResourceLocation("poison"), f_19614_);
		registry.register(new ResourceLocation("wither"), f_19615_);
		registry.register(new ResourceLocation("strength"), f_19600_);
		registry.register(new ResourceLocation("instant_damage"), f_19602_);
		registry.register(new ResourceLocation("fire_resistance"), f_19607_);
		registry.register(new ResourceLocation("conduit_power"), f_19592_);
	}
}
