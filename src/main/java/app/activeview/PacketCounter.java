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

    // Any positive amount sets the flag; once set, it stays set.
    public final void accumulate(int b) {
        this.active |= b > 0;
        this.total += b;
    }
}
