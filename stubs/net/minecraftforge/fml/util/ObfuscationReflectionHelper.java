// Stand-in for the loader (Forge): finds a declared field by its SRG name and makes it accessible.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static Field findField(Class<?> type, String name) {
		try {
			// The name is used as given; Forge first remaps it to the runtime name.
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			throw new UnableToFindFieldException(e);
		}
	}

	public static class UnableToFindFieldException extends RuntimeException {
		UnableToFindFieldException(Exception cause) {
			super(cause);
		}
	}
}
