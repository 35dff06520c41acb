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

public class ThrownMistFlaskHitsEntityProcedure {
	/**
	 * Used when the flask hits an entity: it breaks at x, y, z, drops a mist cloud onto nearby
	 * floor, and gives the cloud to the thrower if the thrower is a player.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, @Nullable Entity entity) {
		double downY = 0;
		// Check for blocks close beneath to decide where to spawn cloud
		downY = 0;
		// Steps down at most 12 times by 0.25, so by at most 3 blocks. Steps pass through air or
		// replaceable blocks. Once a step is refused, downY stops changing, so the remaining
		// iterations re-test the same spot.
		for (int index0 = 0; index0 < 12; index0++) {
			// Search for a solid floor to place the cloud on
			if (world.m_46859_(BlockPos.m_274561_(x, y - (downY + 0.25), z)) || world.m_8055_(BlockPos.m_274561_(x, y - (downY + 0.25), z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))) {
				downY = downY + 0.25;
			}
		}
		// Spawn particles
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 8, 0.2, 0.2, 0.2, 0.05);
		// Play flask break sound
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.splash_potion.break")), SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.splash_potion.break")), SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1), false);
			}
		}
		// Spawn cloud
		if (world instanceof ServerLevel _level) {
			// The cloud is summoned in the block containing (x, y - downY, z), so only the
			// rounded-down position matters.
			Entity entityToSpawn = SorcerousnetherModEntities.MIST_CLOUD.get().m_262496_(_level, BlockPos.m_274561_(x, y - downY, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// The FromFlask tag marks clouds that came from a flask (read by
				// MistCloudOnTickProcedure and MistCloudRightClickedOnProcedure).
				entityToSpawn.m_146922_(0);
				entityToSpawn.getPersistentData().m_128379_("FromFlask", true);
			}
		}
		// Set cloud's owner
		{
			// A player thrower becomes the owner of every fresh cloud (Age 0) within 0.5 of the
			// spawn point.
			final Vec3 _center = new Vec3(x, y - downY, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// An Age of 0 picks only freshly spawned clouds, so older clouds nearby keep their
				// owner. Every match in the box gets the owner, not just the nearest one.
				if ((entityiterator instanceof MistCloudEntity) && (entityiterator.getPersistentData().m_128459_("Age")) == 0 && entity instanceof Player) {
					MistCloudEntity _entToSet = (MistCloudEntity) entityiterator;
					_entToSet.setOwner((LivingEntity) entity);
				}
			}
		}
		// Play spill sound
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y - downY, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.mist_cloud.spill")), SoundSource.NEUTRAL, (float) 0.8, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y - downY, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sorcerousnether:entity.mist_cloud.spill")), SoundSource.NEUTRAL, (float) 0.8, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
	}
}
