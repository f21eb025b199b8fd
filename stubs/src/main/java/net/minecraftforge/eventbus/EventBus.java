// Stand-in for Forge 47's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Class<?> eventType, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
		listeners.add(new Listener(eventType, event -> listener.accept((T) event)));
	}

	@Override
	public void register(Object target) {
		Class<?> type = target instanceof Class<?> cls ? cls : target.getClass();
		for (Method method : type.getMethods()) {
			// An annotated method without exactly one parameter is skipped here; Forge throws
			// IllegalArgumentException for it.
			if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1
					|| Modifier.isStatic(method.getModifiers()) != (target instanceof Class<?>)) {
				continue;
			}
			Object receiver = target instanceof Class<?> ? null : target;
			listeners.add(new Listener(method.getParameterTypes()[0], event -> {
				try {
					method.invoke(receiver, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException re ? re : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}));
		}
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : List.copyOf(listeners)) {
			if (listener.eventType().isInstance(event)) { listener.call().accept(event); }
		}
		// Always false here; Forge returns whether the event was canceled.
		return false;
	}
}
