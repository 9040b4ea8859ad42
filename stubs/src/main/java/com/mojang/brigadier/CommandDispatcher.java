// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Literal commands only: the first word names the command. */
public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { literals.put(command.literal, command); }

    /** A command whose requirement fails for the source is refused like an unknown one. */
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> command = literals.get(input.trim().split(" ")[0]);
        if (command == null || command.command == null || !command.requirement.test(source))
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return command.command.run(new CommandContext<>(source));
    }
}
