// Stand-in of Minecraft.
package net.minecraft.core;
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_7495_() { return new BlockPos(m_123341_, m_123342_ - 1, m_123343_); }
    public BlockPos m_7949_() { return this; }
    public String m_123344_() { return m_123341_ + ", " + m_123342_ + ", " + m_123343_; }
}
