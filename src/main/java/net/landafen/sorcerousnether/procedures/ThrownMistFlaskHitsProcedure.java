/*
 * When a thrown flask hits, the cloud is placed from the flask entity's position. The code first
 * lowers the point through up to one block of air or replaceable blocks. It then shows particles
 * and plays a break sound at the impact point, summons a mist cloud at the lowered point and marks
 * it FromFlask. Next it makes a player thrower the owner of the fresh cloud, and finally plays a
 * spill sound where the cloud appears. The cloud must be spawned before the owner search, because
 * that search finds it by position.
 */
package net.landafen.sorcerousnether.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.MistCloudEntity;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;

public class ThrownMistFlaskHitsProcedure {
	/**
	 * entity is the thrower and may be null; immediatesourceentity is the flask itself and is
	 * required.
	 */
	public static void execute(LevelAccessor world, @Nullable Entity entity, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double x = 0.0;
		double y = 0.0;
		double z = 0.0;
		double downY = 0;
		x = immediatesourceentity.m_20185_();
		y = immediatesourceentity.m_20186_();
		z = immediatesourceentity.m_20189_();
		// Check for blocks close beneath to decide where to spawn cloud
		downY = 0;
		// Four steps of 0.25 reach at most one block down. For example, a hit at y 65.3 with air
		// in blocks 65 and 64 ends with downY 1.0 at y 64.3, which is block 64. Once a step is
		// refused, downY stays put and later passes re-test the same spot.
		for (int index0 = 0; index0 < 4; index0++) {
			// Search for a solid floor to place the cloud on
			if (world.m_46859_(BlockPos.m_274561_(x, y - (downY + 0.25), z))
					|| world.m_8055_(BlockPos.m_274561_(x, y - (downY + 0.25), z))
							.m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))) {
				downY = downY + 0.25;
			}
		}
		// Spawn particles
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 8, 0.2, 0.2, 0.2, 0.05);
		// Play flask break sound
		if (world instanceof Level _level) {
			// The server broadcasts the sound to nearby players; the client branch plays it only
			// locally.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.splash_potion.break")),
						SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1));
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.splash_potion.break")),
						SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1), false);
			}
		}
		// Spawn cloud
		if (world instanceof ServerLevel _level) {
			// The cloud goes in the block containing the lowered point. A failed summon returns
			// null and skips the tag.
			Entity entityToSpawn = SorcerousnetherModEntities.MIST_CLOUD.get().m_262496_(_level,
					BlockPos.m_274561_(x, y - downY, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// Only the FromFlask tag on spawned clouds separates them from clouds made any
				// other way.
				entityToSpawn.m_146922_(0);
				entityToSpawn.getPersistentData().m_128379_("FromFlask", true);
			}
		}
		// Set cloud's owner
		{
			// Ownership is assigned by searching again near the spawn point. The box reaches 0.5
			// in each direction from the unrounded point (x, y - downY, z).
			final Vec3 _center = new Vec3(x, y - downY, z);
			// The results are sorted nearest first, but every match below is handled, so the order
			// does not change the outcome.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A missing Age tag also reads as 0. A null or non-player thrower leaves every
				// cloud unowned.
				if ((entityiterator instanceof MistCloudEntity)
						&& (entityiterator.getPersistentData().m_128459_("Age")) == 0
						&& entity instanceof Player) {
					MistCloudEntity _entToSet = (MistCloudEntity) entityiterator;
					_entToSet.setOwner((LivingEntity) entity);
				}
			}
		}
		// Play spill sound
		if (world instanceof Level _level) {
			// The spill sound is played at the lowered cloud point, not at the impact point, at
			// volume 0.8.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y - downY, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.mist_cloud.spill")),
						SoundSource.NEUTRAL, (float) 0.8, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y - downY, z,
						ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sorcerousnether:entity.mist_cloud.spill")),
						SoundSource.NEUTRAL, (float) 0.8, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1),
						false);
			}
		}
	}

}
