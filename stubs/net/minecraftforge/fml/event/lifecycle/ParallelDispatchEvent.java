// Stand-in for the loader (Forge): a setup event whose queued work the host runs after posting it.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		// This future never completes; Forge's completes once the queued work has run.
		return new CompletableFuture<>();
	}

	/** Host: runs the queued work in order, as the main thread would after the parallel dispatch. */
	public void runQueuedWork() {
		work.forEach(Runnable::run);
		work.clear();
	}
}
