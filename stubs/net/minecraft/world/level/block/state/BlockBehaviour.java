// Stand-in for the game (Minecraft 1.20.1): what a block does (hooks with plain defaults) and the properties it is built from.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
	/** properties */
	protected final Properties f_60439_;
	/** hasCollision */
	protected final boolean f_60443_;
	/** explosionResistance */
	protected final float f_60444_;
	/** isRandomlyTicking */
	protected final boolean f_60445_;
	/** soundType */
	protected final SoundType f_60446_;

	public BlockBehaviour(Properties properties) {
		this.f_60439_ = properties;
		this.f_60443_ = properties.hasCollision;
		this.f_60444_ = properties.explosionResistance;
		this.f_60445_ = properties.isRandomlyTicking;
		this.f_60446_ = properties.soundType;
	}

	public Properties properties() {
		return f_60439_;
	}

	/** randomTick */
	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** tick: a scheduled tick */
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** neighborChanged */
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block from, BlockPos fromPos, boolean moving) {
	}

	/** updateShape: the state after a neighbour changed (air when it may not stay, for blocks that say so) */
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
		return state;
	}

	/** canSurvive */
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	/** entityInside */
	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	/** onPlace */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) {
	}

	/** onRemove */
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
	}

	/** getLightBlock */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		// Only the occlusion flag decides, giving 15 or 0; the game gives 15 to solid-render
		// states and otherwise 0 when skylight passes straight down, else 1.
		return f_60439_.canOcclude ? 15 : 0;
	}

	/** Stand-in for the collision shape: whether this state's face is a full sturdy square. */
	public boolean isFaceSturdy(BlockState state, Direction face) {
		// Every face of every state answers with the collision flag, while the game tests that
		// face of the state's shape.
		return f_60443_;
	}

	public int lightEmission(BlockState state) {
		return f_60439_.lightEmission.applyAsInt(state);
	}

	public boolean isAir() {
		return false;
	}

	public interface StatePredicate {
		/** test */
		boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
	}

	/** How a block is built: strength, sound, colour, collision, light, ticking. */
	public static class Properties {
		MapColor mapColor = MapColor.f_283808_;
		SoundType soundType = SoundType.f_56742_;
		boolean hasCollision = true;
		boolean canOcclude = true;
		float destroyTime;
		float explosionResistance;
		boolean requiresCorrectToolForDrops;
		boolean isRandomlyTicking;
		boolean dynamicShape;
		boolean forceSolidOn;
		boolean replaceable;
		PushReaction pushReaction = PushReaction.NORMAL;
		ToIntFunction<BlockState> lightEmission = state -> 0;
		/**
		 * Every state counts as a conductor by default here, while the game's default asks whether
		 * the collision shape is a full block.
		 */
		StatePredicate isRedstoneConductor = (state, level, pos) -> true;

		private Properties() {
		}

		/** of */
		public static Properties m_284310_() {
			return new Properties();
		}

		/** copy: the other block's properties */
		public static Properties m_60926_(BlockBehaviour block) {
			Properties from = block.f_60439_, copy = new Properties();
			copy.mapColor = from.mapColor;
			copy.soundType = from.soundType;
			copy.hasCollision = from.hasCollision;
			copy.canOcclude = from.canOcclude;
			copy.destroyTime = from.destroyTime;
			copy.explosionResistance = from.explosionResistance;
			copy.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
			copy.isRandomlyTicking = from.isRandomlyTicking;
			copy.dynamicShape = from.dynamicShape;
			copy.forceSolidOn = from.forceSolidOn;
			copy.replaceable = from.replaceable;
			copy.pushReaction = from.pushReaction;
			copy.lightEmission = from.lightEmission;
			return copy;
		}

		/** mapColor */
		public Properties m_284180_(MapColor color) {
			this.mapColor = color;
			return this;
		}

		/** sound */
		public Properties m_60918_(SoundType sound) {
			this.soundType = sound;
			return this;
		}

		/** strength(destroyTime, explosionResistance) */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0, explosionResistance);
			return this;
		}

		/** strength(both) */
		public Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		/** instabreak */
		public Properties m_60966_() {
			return m_60978_(0);
		}

		/** noCollission */
		public Properties m_60910_() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		/** noOcclusion */
		public Properties m_60955_() {
			this.canOcclude = false;
			return this;
		}

		/** requiresCorrectToolForDrops */
		public Properties m_60999_() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}

		/** randomTicks */
		public Properties m_60977_() {
			this.isRandomlyTicking = true;
			return this;
		}

		/** dynamicShape */
		public Properties m_60988_() {
			this.dynamicShape = true;
			return this;
		}

		/** forceSolidOn */
		public Properties m_280606_() {
			this.forceSolidOn = true;
			return this;
		}

		/** replaceable */
		public Properties m_280170_() {
			this.replaceable = true;
			return this;
		}

		/** pushReaction */
		public Properties m_278166_(PushReaction reaction) {
			this.pushReaction = reaction;
			return this;
		}

		/** lightLevel */
		public Properties m_60953_(ToIntFunction<BlockState> light) {
			this.lightEmission = light;
			return this;
		}

		/** isRedstoneConductor */
		public Properties m_60924_(StatePredicate predicate) {
			this.isRedstoneConductor = predicate;
			return this;
		}

		public MapColor mapColor() {
			return mapColor;
		}

		public SoundType soundType() {
			return soundType;
		}

		public float destroyTime() {
			return destroyTime;
		}

		public float explosionResistance() {
			return explosionResistance;
		}

		public boolean hasCollision() {
			return hasCollision;
		}

		public boolean canOcclude() {
			return canOcclude;
		}

		public boolean requiresCorrectToolForDrops() {
			return requiresCorrectToolForDrops;
		}

		public boolean isRandomlyTicking() {
			return isRandomlyTicking;
		}

		public PushReaction pushReaction() {
			return pushReaction;
		}
	}
}
