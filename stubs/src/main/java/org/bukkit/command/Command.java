// Stand-in for Bukkit's Command and PluginCommand: sends the usage text when the executor returns false.
package org.bukkit.command;

public class Command {
    private final String usage;
    private CommandExecutor executor;
    public Command(String usage) { this.usage = usage; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean handled = executor.onCommand(sender, this, label, args);
        if (!handled) sender.sendMessage(usage.replace("<command>", label));
        return handled;
    }
}
