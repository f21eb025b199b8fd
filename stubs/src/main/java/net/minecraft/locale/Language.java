// Stand-in for Minecraft 1.20.1.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class Language {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	/**
	 * Only this mod's en_us file is read here, from the classpath, while Minecraft merges every
	 * resource pack's language files.
	 */
	public static void load(String modId) {
		try (InputStream in = Language.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
			if (in != null) {
				TRANSLATIONS.putAll(new Gson().<Map<String, String>>fromJson(
						new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static boolean has(String key) { return TRANSLATIONS.containsKey(key); }

	public static String getOrDefault(String key) { return TRANSLATIONS.getOrDefault(key, key); }
}
