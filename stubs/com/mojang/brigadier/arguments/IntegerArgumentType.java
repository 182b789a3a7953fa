// Stand-in of Brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.CommandDispatcher.CommandContext;
public record IntegerArgumentType(int min, int max) {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> context, String name) { return context.arguments().get(name); }
    public int parse(String word) {
        int value = Integer.parseInt(word);
        // Brigadier raises separate too-low and too-high syntax errors.
        if (value < min || value > max) throw new IllegalArgumentException("Integer must be between " + min + " and " + max + ", found " + value);
        return value;
    }
}
