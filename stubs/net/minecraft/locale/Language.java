// Stand-in for the game (Minecraft 1.20.1): the loaded language (en_us): every assets/<namespace>/lang/en_us.json on the classpath, plus the few vanilla lines the mod reads.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

public class Language {
	private static Language instance;
	private final Map<String, String> lines = new HashMap<>();

	private Language() {
		// Vanilla lines (the game's own en_us.json) that the mod's text is built from.
		lines.put("item.minecraft.smithing_template.applies_to", "Applies to:");
		lines.put("item.minecraft.smithing_template.ingredients", "Ingredients:");
		lines.put("item.minecraft.potion.effect.water", "Water Bottle");
		lines.put("item.minecraft.potion.effect.awkward", "Awkward Potion");
		lines.put("item.minecraft.potion.effect.swiftness", "Potion of Swiftness");
		lines.put("effect.none", "No Effects");
		ClassLoader loader = Language.class.getClassLoader();
		Set<String> namespaces = new TreeSet<>();
		try {
			// Only folder roots name namespaces; the game also reads lang files inside jars.
			for (URL url : Collections.list(loader.getResources("assets")))
				if ("file".equals(url.getProtocol()))
					try (Stream<Path> dirs = Files.list(Path.of(url.toURI()))) {
						dirs.filter(Files::isDirectory).forEach(dir -> namespaces.add(dir.getFileName().toString()));
					}
			for (String namespace : namespaces)
				for (URL url : Collections.list(loader.getResources("assets/" + namespace + "/lang/en_us.json")))
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						json.entrySet().forEach(e -> lines.put(e.getKey(), e.getValue().getAsString()));
					}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Could not read the language files", e);
		}
	}

	/** getInstance */
	public static synchronized Language m_128107_() {
		if (instance == null)
			instance = new Language();
		return instance;
	}

	/** getOrDefault: the translation, or the key itself when there is none */
	public String m_6834_(String key) {
		return lines.getOrDefault(key, key);
	}

}
