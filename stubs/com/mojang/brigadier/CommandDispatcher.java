// Stand-in of Brigadier.
package com.mojang.brigadier;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.*;
import java.util.function.Predicate;
public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);
    public void register(Node<S> node) { root.then(node); }
    /**
     * Failures throw IllegalArgumentException instead of Brigadier's CommandSyntaxException, and
     * words split on spaces only, without quoting.
     */
    public int execute(String line, S source) {
        Node<S> node = root; Map<String, Integer> arguments = new HashMap<>();
        for (String word : line.trim().split(" +")) {
            List<Node<S>> usable = node.children.stream().filter(c -> c.requirement.test(source) && (c.type != null || c.name.equals(word))).toList();
            node = usable.stream().filter(c -> c.type == null).findFirst().orElse(usable.isEmpty() ? null : usable.get(0));
            if (node == null) break;
            if (node.type != null) arguments.put(node.name, node.type.parse(word));
        }
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + line);
        return node.command.run(new CommandContext<>(source, arguments));
    }
    public interface Command<S> { int run(CommandContext<S> context); }
    /**
     * Only integer arguments can be held.
     */
    public record CommandContext<S>(S getSource, Map<String, Integer> arguments) {}
    public static class Node<S> {
        private final String name; private final IntegerArgumentType type; private final List<Node<S>> children = new ArrayList<>();
        private Predicate<S> requirement = source -> true; private Command<S> command;
        public Node(String name, IntegerArgumentType type) { this.name = name; this.type = type; }
        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> executes(Command<S> command) { this.command = command; return this; }
    }
}
