// Stand-in for Brigadier: literal words, each behind its requirement.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.trim().split(" +"))
            if (node != null) node = node.children.stream().filter(c -> c.literal.equals(word) && c.requirement.test(source)).findFirst().orElse(null);
        // Unknown input throws IllegalArgumentException here, where Brigadier throws its checked
        // CommandSyntaxException; words match only literal nodes, with no argument types.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source));
    }
    public interface Command<S> { int run(CommandContext<S> context); }
    public record CommandContext<S>(S getSource) {}
    public static class LiteralArgumentBuilder<S> {
        final String literal;
        final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
        Predicate<S> requirement = source -> true;
        Command<S> command;
        public LiteralArgumentBuilder(String literal) { this.literal = literal; }
        public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
        public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    }
}
