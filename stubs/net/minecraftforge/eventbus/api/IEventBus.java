// Stand-in for the loader (Forge's event bus): listeners by event class, called on post.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
	void addListener(Class<? extends Event> type, Consumer<? extends Event> listener);

	/** Calls every listener whose event class the event is an instance of; returns whether it was canceled. */
	boolean post(Event event);

	/**
	 * A Class registers its static @SubscribeEvent methods, any other object its instance ones;
	 * each method's one parameter names the event it hears.
	 */
	default void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			// A marked method with other than one parameter is skipped here; Forge throws instead.
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics || method.getParameterCount() != 1)
				continue;
			@SuppressWarnings("unchecked")
			Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
			addListener(eventType, event -> {
				try {
					method.invoke(statics ? null : target, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
				}
			});
		}
	}

	static IEventBus create() {
		return new IEventBus() {
			private final List<Object[]> listeners = new ArrayList<>();

			@Override
			public void addListener(Class<? extends Event> type, Consumer<? extends Event> listener) {
				listeners.add(new Object[]{type, listener});
			}

			@Override
			@SuppressWarnings("unchecked")
			public boolean post(Event event) {
				// Listeners run in registration order only; Forge orders them by EventPriority
				// first.
				for (Object[] entry : new ArrayList<>(listeners))
					if (((Class<?>) entry[0]).isInstance(event))
						((Consumer<Event>) entry[1]).accept(event);
				return event.isCanceled();
			}
		};
	}
}
