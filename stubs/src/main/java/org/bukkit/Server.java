// Stand-in for a Bukkit 1.13+ server: loads the jars in ./plugins, then takes one action a line from its console.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final PrintStream out;
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    /**
     * The console holds no permissions here, whereas Bukkit's console sender is an operator and
     * passes permission checks.
     */
    private final CommandSender console = new CommandSender("CONSOLE", Collections.emptySet());

    public Server(PrintStream out) {
        this.out = out;
        // Each new server replaces the static one, whereas Bukkit.setServer refuses a second
        // server.
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(System.out, true, "UTF-8"));
        File plugins = new File("plugins");
        for (File jar : plugins.listFiles((dir, name) -> name.endsWith(".jar"))) {
            server.load(new URLClassLoader(new URL[]{jar.toURI().toURL()}), plugins);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try { server.act(line); } catch (RuntimeException e) { server.out.println("error: " + e); }
        }
    }

    public void load(ClassLoader loader, File plugins) throws Exception {
        // The commands section is required here, and without it the forEach below throws a
        // NullPointerException. Bukkit accepts a plugin.yml with no commands.
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) ->
                commands.put(name, new Command(command.getOrDefault("usage", "/<command>"))));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.init(new File(plugins, (String) description.get("name")));
        plugin.onEnable();
    }

    public void act(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].startsWith("/")) {
            dispatch(console, words, 0);
            return;
        } else if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
            return;
        }
        Player player = players.get(words[0]);
        List<Material> items = player.getInventory().items;
        Material type = words.length > 2 && !words[1].startsWith("/") ? Material.valueOf(words[2]) : Material.AIR;
        Event event = null;
        switch (words[1]) {
            case "give": items.add(type); break;
            case "edit": event = call(new PlayerEditBookEvent(player)); break;
            case "hold": event = call(new PlayerItemHeldEvent(player)); break;
            case "move": event = call(new PlayerMoveEvent(player)); break;
            case "interact": event = call(new PlayerInteractEvent(player)); break;
            case "pickup":
                event = call(new PlayerPickupItemEvent(player, new Item(type)));
                if (!event.isCancelled()) items.add(type);
                break;
            case "drop":
                items.remove(type);
                event = call(new PlayerDropItemEvent(player, new Item(type)));
                if (event.isCancelled()) items.add(type);
                break;
            case "craft":
                PrepareItemCraftEvent craft = call(new PrepareItemCraftEvent(player, type == Material.AIR ? null : new Recipe(new ItemStack(type))));
                Material result = craft.getInventory().getResult().getType();
                if (result != Material.AIR) items.add(result);
                event = craft;
                break;
            default: dispatch(player, words, 1);
        }
        out.println(player.getName() + (event != null && event.isCancelled() ? " cancelled" : "") + " inventory=" + items);
    }

    private void dispatch(CommandSender sender, String[] words, int at) {
        String label = words[at].substring(1);
        if (!commands.containsKey(label)) sender.sendMessage("Unknown command.");
        else commands.get(label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
    }

    private <T extends Event> T call(T event) {
        pluginManager.callEvent(event);
        return event;
    }

    public CommandSender getConsoleSender() { return console; }
    public Collection<Player> getOnlinePlayers() { return players.values(); }
    public PluginManager getPluginManager() { return pluginManager; }
}
