/*
 * A block type with no behaviour of its own beyond the properties it is given.
 */
package com.example.flagsmp.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrownPedestalBlock extends Block {
    public CrownPedestalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
