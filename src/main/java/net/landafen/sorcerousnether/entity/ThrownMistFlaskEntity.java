package net.landafen.sorcerousnether.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.landafen.sorcerousnether.procedures.ThrownMistFlaskHitsEntityProcedure;
import net.landafen.sorcerousnether.procedures.ThrownMistFlaskHitsProcedure;

/**
 * The thrown mist flask. It breaks on the first thing it hits and spills a mist cloud there: an
 * entity hit goes to ThrownMistFlaskHitsEntityProcedure, a block hit to
 * ThrownMistFlaskHitsProcedure; the thrower becomes the cloud's owner.
 */
public class ThrownMistFlaskEntity extends ThrowableItemProjectile {
	/**
	 * Used on the client when the Forge spawn packet arrives.
	 */
	public ThrownMistFlaskEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SorcerousnetherModEntities.THROWN_MIST_FLASK.get(), world);
	}

	public ThrownMistFlaskEntity(EntityType<? extends ThrownMistFlaskEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected Item m_7881_() {
		// Item used for the projectile when none was set on it.
		return SorcerousnetherModItems.MIST_FLASK.get();
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Server only, so the client copy of the flask never spawns a second cloud.
		if (!this.m_9236_().m_5776_())
			ThrownMistFlaskHitsEntityProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_());
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Server only, so the client copy of the flask never spawns a second cloud.
		if (!this.m_9236_().m_5776_())
			ThrownMistFlaskHitsProcedure.execute(this.m_9236_(), this.m_19749_(), this);
	}

	@Override
	protected void m_6532_(HitResult result) {
		// The base call sends the hit to the entity or block handler above, so the cloud exists
		// before the flask is discarded.
		super.m_6532_(result);
		// The flask breaks on any hit, so it spills only once.
		if (!this.m_9236_().m_5776_())
			this.m_146870_();
	}
}
