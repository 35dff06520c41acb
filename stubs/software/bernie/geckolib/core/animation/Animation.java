// Stand-in for the library (GeckoLib): animation loop types.
package software.bernie.geckolib.core.animation;

public final class Animation {
	private Animation() {
	}

	/**
	 * An enum here; GeckoLib's LoopType is an interface, so custom loop types can exist.
	 */
	public enum LoopType {
		DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
	}
}
