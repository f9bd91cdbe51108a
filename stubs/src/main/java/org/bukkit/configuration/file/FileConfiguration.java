// Stand-in for Bukkit's FileConfiguration: the top-level values of a YAML file.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(File file) {
        Map<String, Object> read = null;
        try (Reader reader = new FileReader(file)) { read = new Yaml().load(reader); } catch (IOException e) {
            // A missing or unreadable file gives an empty configuration.
        }
        values = read == null ? Collections.emptyMap() : read;
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : String.valueOf(value);
    }
}
