// Stand-in for the game (Minecraft 1.20.1): a player on the server: game mode, server and advancements.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

/** Starts in survival at the level's spawn (0, 64, 0). */
public class ServerPlayer extends Player {
	/** server */
	public final MinecraftServer f_8924_;
	/** gameMode */
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	private final PlayerAdvancements advancements;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, new net.minecraft.core.BlockPos(0, 64, 0), 0.0F, profile);
		this.f_8924_ = server;
		this.advancements = new PlayerAdvancements(server.m_129889_(), this);
	}

	/** getAdvancements */
	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	/** setGameMode: also sets the abilities the mode gives */
	public boolean m_143403_(GameType gameType) {
		if (f_8941_.m_9290_() == gameType)
			return false;
		f_8941_.set(gameType);
		boolean creative = gameType == GameType.CREATIVE;
		this.m_150110_().f_35937_ = creative;
		this.m_150110_().f_35934_ = creative || gameType == GameType.SPECTATOR;
		this.m_150110_().f_35936_ = this.m_150110_().f_35934_;
		// The flying flag is left as it is, while the game clears it outside creative and
		// spectator.
		this.m_150110_().f_35938_ = gameType == GameType.SURVIVAL || creative;
		return true;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}
}
