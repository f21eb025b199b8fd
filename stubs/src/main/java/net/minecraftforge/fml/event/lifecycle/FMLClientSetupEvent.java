// Stand-in for Forge 47.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	/**
	 * Waits for runQueuedWork; Forge runs it on the main thread.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable task) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		work.add(() -> {
			task.run();
			done.complete(null);
		});
		return done;
	}

	public void runQueuedWork() { work.forEach(Runnable::run); }
}
