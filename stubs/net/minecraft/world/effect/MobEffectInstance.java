// Stand-in for the game (Minecraft 1.20.1): an effect on an entity: duration in ticks, level (amplifier) and flags.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(MobEffect effect) {
		this(effect, 0, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
	}

	/** getEffect */
	public MobEffect m_19544_() {
		return effect;
	}

	/** getDuration */
	public int m_19557_() {
		return duration;
	}

	/** getAmplifier */
	public int m_19564_() {
		return amplifier;
	}

	/**
	 * update: a higher level takes over level and duration; the same level with a longer
	 * duration takes the duration. Returns whether anything changed.
	 */
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		// The game also keeps a longer, weaker effect hidden underneath, which this stub drops.
		if (other.amplifier > this.amplifier) {
			this.amplifier = other.amplifier;
			this.duration = other.duration;
			changed = true;
		} else if (other.amplifier == this.amplifier && other.duration > this.duration) {
			this.duration = other.duration;
			changed = true;
		}
		if (other.ambient != this.ambient && other.amplifier >= this.amplifier) {
			this.ambient = other.ambient;
			changed = true;
		}
		if (other.visible != this.visible) {
			this.visible = other.visible;
			changed = true;
		}
		return changed;
	}

	/** tick: runs the effect on the ticks it asks for, counts down; false once run out */
	public boolean m_19552_(LivingEntity entity, Runnable onExpire) {
		// A duration of -1 counts as run out here, while the game treats it as never ending.
		if (this.duration > 0) {
			if (this.effect.m_6584_(this.duration, this.amplifier))
				this.m_19550_(entity);
			--this.duration;
		}
		return this.duration > 0;
	}

	/** applyEffect */
	public void m_19550_(LivingEntity entity) {
		if (this.duration > 0)
			this.effect.m_6742_(entity, this.amplifier);
	}

	@Override
	public String toString() {
		return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
