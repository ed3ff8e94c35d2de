// Stand-in for Forge's EventBus: calls each registered @SubscribeEvent method whose parameter
// fits the posted event, in the order they were registered.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> targets = new ArrayList<>();
	private final List<Method> handlers = new ArrayList<>();

	/** An object's instance handlers, or a class's static ones. */
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				targets.add(isClass ? null : target);
				handlers.add(method);
			}
		}
	}

	/** Whether handlers of that class, static or of an instance, are registered. */
	public boolean isRegistered(Class<?> type) {
		return handlers.stream().anyMatch(method -> method.getDeclaringClass() == type);
	}

	/** Forgets every handler, before the game loads the mods again. */
	public void clear() {
		targets.clear();
		handlers.clear();
	}

	/** Returns whether the event was cancelled. */
	public boolean post(Event event) {
		for (int i = 0; i < handlers.size(); i++) {
			if (handlers.get(i).getParameterTypes()[0].isInstance(event)) {
				try {
					handlers.get(i).invoke(targets.get(i), event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
