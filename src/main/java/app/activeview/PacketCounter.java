package app.activeview;

public final class PacketCounter {
    public PlaybackState owner;
    public boolean active;
    public boolean closed;
    public boolean paused;
    public int total;
    public int lastValue;
    public int retryCount;

    public PacketCounter(PlaybackState state) {
        this.owner = state;
    }

    // The flag is set only when the previous flag OR'd with the amount equals exactly 1.
    public final void accumulate(int b) {
        this.active = 1 == (b | (this.active ? 1 : 0));
        this.total += b;
    }
}
