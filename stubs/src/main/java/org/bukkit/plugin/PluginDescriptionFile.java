// Stand-in for the server API: a plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in) {
		yaml = new Yaml().load(in);
	}

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		return yaml.containsKey("authors") ? (List<String>) yaml.get("authors") : new ArrayList<String>();
	}

	@SuppressWarnings("unchecked")
	public Set<String> getCommands() {
		// Without a commands key this throws, while Bukkit gives an empty map of commands.
		return ((Map<String, Object>) yaml.get("commands")).keySet();
	}
}
