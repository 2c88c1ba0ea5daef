// Stand-in of Minecraft 1.19.2's weighted state provider, for the game in stubs/.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    private final SimpleWeightedRandomList<BlockState> f_68809_;

    public WeightedStateProvider(SimpleWeightedRandomList<BlockState> states) {
        this.f_68809_ = states;
    }

    @Override
    public BlockState m_213972_(RandomSource random, BlockPos pos) {
        return f_68809_.pick(random);
    }
}
