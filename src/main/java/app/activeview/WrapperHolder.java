/*
 * Multipurpose adapter with a single target field whose type depends on the constructor used; each
 * method casts target to the type it expects. Depending on construction, it walks and measures
 * views with an int[2] buffer, or combines an array of LoadableSource instances into one. It can
 * also write protobuf fields to a ProtoOutput, expose a file, remove listeners from a list, parse
 * caption descriptors into formats, or forward a pending call. A method that does not match the
 * construction fails with a ClassCastException on target.
 */
package app.activeview;

import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class WrapperHolder
        implements EventSink, ViewInspector, LoadableSource, FileSource {
    public Object target;

    // 9 selects a listener list, any other value a screen location buffer
    public WrapperHolder(int dataForUpdate, androidx.appcompat.widget.t_2 widget) {
        // The list is what removeListener iterates, and the buffer is what getViewBounds fills
        // with screen coordinates.
        switch (dataForUpdate) {
            case 9: {
                target =
                        new CopyOnWriteArrayList<ListenerHolder>();
                break;
            }
            default: {
                int[] location = new int[2];
                target = location;
                break;
            }
        }
    }

    @Override
    public void traverseChildren(
            View data,
            JSONObject param,
            ViewVisitor impressionOptionsBuilder,
            boolean param2
    ) {
        // Only view groups have children to visit.
        if (!(data instanceof ViewGroup)) {
            return;
        }
        ViewGroup activityBusBuilder = (ViewGroup) data;
        // Without ordering, children are visited in index order. With ordering, they are bucketed
        // by Z, buckets are visited in ascending Z, and children sharing a Z keep their index
        // order. For Z values 2, 0, 2 on children 0 to 2, the visit order is 1, 0, 2.
        if (!param2) {
            for (int v = 0; v < activityBusBuilder.getChildCount(); v++) {
                View bus = activityBusBuilder.getChildAt(v);
                ((ChildViewVisitor) impressionOptionsBuilder).visit(bus, this, param);
            }
        } else {
            // visit children ordered by their Z value
            HashMap map = new HashMap();
            for (int v = 0; v < activityBusBuilder.getChildCount(); v++) {
                View childAt = activityBusBuilder.getChildAt(v);
                // getZ is autoboxed to Float, so equal Z values share one bucket key.
                ArrayList arrayList = (ArrayList) map.get(childAt.getZ());
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    map.put(childAt.getZ(), arrayList);
                }
                arrayList.add(childAt);
            }
            ArrayList arrayList2 = new ArrayList(map.keySet());
            Collections.sort(arrayList2);
            int size2 = arrayList2.size();
            for (int g = 0; g < size2; g++) {
                ArrayList arrayList3 = (ArrayList) map.get((Float) arrayList2.get(g));
                int size3 = arrayList3.size();
                for (int f = 0; f < size3; f++) {
                    View busImpression = (View) arrayList3.get(f);
                    ((ChildViewVisitor) impressionOptionsBuilder).visit(busImpression, this, param);
                }
            }
        }
    }

    @Override
    public JSONObject getViewBounds(View p) {
        if (p == null) {
            // A null view yields all-zero bounds instead of failing.
            return ViewJson.bounds(0, 0, 0, 0);
        }

        int p1 = p.getWidth();
        int p4 = p.getHeight();

        // The screen location is written into the shared buffer and read straight back, so no
        // array is allocated per call.
        p.getLocationOnScreen((int[]) target);

        int[] info = (int[]) target;
        return ViewJson.bounds(info[0], info[1], p1, p4);
    }

    @Override
    public long getBufferedPosition() {
        // Takes the smallest position across all sources, skipping Long.MIN_VALUE. If every source
        // reports Long.MIN_VALUE, or the array is empty, Long.MIN_VALUE is returned. For example,
        // 500, MIN_VALUE and 300 give 300.
        long min = Long.MAX_VALUE;

        LoadableSource[] callbacks = (LoadableSource[]) target;
        for (LoadableSource callback : callbacks) {
            long time = callback.getBufferedPosition();

            if (time != Long.MIN_VALUE) {
                min = Math.min(min, time);
            }
        }

        return (min == Long.MAX_VALUE) ? Long.MIN_VALUE : min;
    }

    @Override
    public long getNextLoadPosition() {
        // Uses the same minimum rule as getBufferedPosition, applied to next load positions.
        long min = Long.MAX_VALUE;

        LoadableSource[] callbacks = (LoadableSource[]) target;
        for (LoadableSource callback : callbacks) {
            long time = callback.getNextLoadPosition();

            if (time != Long.MIN_VALUE) {
                min = Math.min(min, time);
            }
        }

        return (min == Long.MAX_VALUE) ? Long.MIN_VALUE : min;
    }

    @Override
    public void reevaluateBuffer(long prunedUrls) {
        LoadableSource[] callbacks = (LoadableSource[]) target;
        for (LoadableSource callback : callbacks) {
            callback.reevaluateBuffer(prunedUrls);
        }
    }

    @Override
    public boolean isLoading() {
        LoadableSource[] callbacks = (LoadableSource[]) target;
        // True as soon as one source is loading; an empty array gives false.
        for (LoadableSource callback : callbacks) {
            if (callback.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean continueLoading(long p1) {
        // Each round finds the earliest next load position j and asks every source to continue
        // whose next position equals j or is a real position at or before p1. Rounds repeat while
        // any called source reports progress, and the result is true if any round did. With
        // sources at 100 and 900 and p1 of 200, the second source is asked only once its position
        // becomes the minimum.
        boolean h = false;
        boolean all;
        do {
            long j = getNextLoadPosition();
            if (j == Long.MIN_VALUE) {
                return h;
            }
            all = false;

            LoadableSource[] callbacks = (LoadableSource[]) target;
            for (LoadableSource callback : callbacks) {
                long time = callback.getNextLoadPosition();
                if (time == j || time != Long.MIN_VALUE && time <= p1) {
                    all |= callback.continueLoading(p1);
                }
            }
            h |= all;
        } while (all);
        return h;
    }

    @Override
    public void accept(Object o) {
        // The receiver gets the pending call's payload and name, so target must come from the
        // PendingCall constructor.
        PendingCall call = (PendingCall) target;
        CallReceiver receiver = (CallReceiver) o;
        Object payload = call.target;
        String name = call.name;
        receiver.receive((com.google.android.gms.internal.ads.c5_2) payload, name);
    }

    public void writeSFixed32Field(int p, int p2) {
        ProtoOutput p3 = (ProtoOutput) target;

        // A tag is the field number shifted left by three, with the wire type in the low bits.
        // Type 5 marks a fixed 32-bit value, so field 2 gives tag 21.
        p3.writeVarint32(p <<
                3 | 5);
        p3.writeFixed32(p2);
    }

    public void writeMessageField(int i, Object obj, ProtoSchema schema) {
        ProtoOutput output = (ProtoOutput) target;
        ProtoMessage message = (ProtoMessage) obj;
        // Wire type 2 is length-delimited: the tag and byte size precede the body, so the size
        // must be known before writeTo runs.
        output.writeVarint32(i << 3 | 2);
        // the serialized size is cached on the message, -1 means not yet computed
        int size = ((BaseProtoMessage) message).memoizedSize;
        if (size == -1) {
            size = schema.getSerializedSize(message);
            ((BaseProtoMessage) message).memoizedSize = size;
        }
        output.writeVarint32(size);
        // The body goes through output.writer, which the ProtoOutput constructor of this class
        // points back at this object.
        schema.writeTo(message, output.writer);
    }

    @Override
    public File getFile() {
        return (File) target;
    }

    public void writeBytesField(int p, ProtoBytes p2) {
        ProtoOutput p3 = (ProtoOutput) target;
        p3.writeBytes(p, p2);
    }

    public void writeFloatField(int p1, float p2) {
        ProtoOutput p3 = (ProtoOutput) target;
        // The raw bit pattern is written, so NaN payloads and negative zero survive unchanged.
        int bits = Float.floatToRawIntBits(p2);
        p3.writeVarint32(p1 << 3 | 5);
        p3.writeFixed32(bits);
    }

    public void writeInt32Field(int p, int p2) {
        ((ProtoOutput) target).writeInt32(p, p2);
    }

    public void writeBoolField(int p1, boolean p2) {
        ProtoOutput p3 = (ProtoOutput) target;

        // Uses wire type 0 with a single byte of 0 or 1, which is already a valid one-byte varint.
        p3.writeVarint32(p1 <<
                3);
        p3.writeByte(p2 ? (byte) 1 : (byte) 0);
    }

    public void writeInt64Field(int p1, long p2) {
        ProtoOutput p4 = (ProtoOutput) target;

        p4.writeVarint32(p1 <<
                3);
        // Negative values are written as plain varints without zigzag mapping, unlike
        // writeSInt64Field.
        p4.writeVarint64(p2);
    }

    public void writeDoubleField(int p1, double p2) {
        ProtoOutput p4 = (ProtoOutput) target;
        long bits = Double.doubleToRawLongBits(p2);

        // Wire type 1 carries the raw 64-bit pattern of the double.
        p4.writeVarint32(p1 <<
                3 | 1);
        p4.writeFixed64(bits);
    }

    public void writeSInt32Field(int p, int p2) {
        ProtoOutput p3 = (ProtoOutput) target;
        // After a wire type 0 tag, the sign spread by the shift is XORed with the doubled value.
        // So -1 gives 1, 1 gives 2 and -2 gives 3, which keeps small negatives short.
        p3.writeVarint32(p << 3);
        // zigzag encoding
        p3.writeVarint32(p2 >>
                31 ^ p2 + p2);
    }

    public void writeUInt64Field(int p1, long p2) {
        ProtoOutput p4 = (ProtoOutput) target;

        p4.writeVarint32(p1 <<
                3);
        p4.writeVarint64(p2);
    }

    public void writeFixed64Field(int p, long p2) {
        ProtoOutput p3 = (ProtoOutput) target;

        p3.writeVarint32(p << 3 | 1);
        p3.writeFixed64(p2);
    }

    public void writeFixed32Field(int p, int p2) {
        ProtoOutput p3 = (ProtoOutput) target;

        p3.writeVarint32(p << 3 | 5);
        p3.writeFixed32(p2);
    }

    public void writeSInt64Field(int p1, long p2) {
        ProtoOutput p4 = (ProtoOutput) target;

        // Uses the same mapping as the 32-bit form but with a 63-bit shift, so -3 becomes 5.
        p4.writeVarint32(p1 <<
                3);
        // zigzag encoding
        p4.writeVarint64(p2 >>
                63 ^ p2 + p2);
    }

    public void writeEnumField(int p, int p2) {
        ((ProtoOutput) target).writeInt32(p, p2);
    }

    public void writeGroupField(int p, Object obj, ProtoSchema schema) {
        ProtoOutput p3 = (ProtoOutput) target;
        ProtoMessage p5 = (ProtoMessage) obj;
        int v5 = p << 3;
        // A group has no length prefix. A start tag of wire type 3 and an end tag of wire type 4,
        // with the same field number, enclose the body, so field 1 opens with 11 and closes with
        // 12.
        p3.writeVarint32(v5 | 3);
        schema.writeTo(p5, p3.writer);
        p3.writeVarint32(v5 | 4);
    }

    public WrapperHolder(File file) {
        target = file;
    }

    public void writeUInt32Field(int p, int p2) {
        ProtoOutput p3 = (ProtoOutput) target;
        // The value follows a wire type 0 tag as a varint.
        p3.writeVarint32(p << 3);
        p3.writeVarint32(p2);
    }

    public WrapperHolder(AdConfiguration dowData) {
        target = dowData;
    }

    public void removeListener(com.google.android.gms.internal.ads.n2_2 listenerActiveView) {
        // Every holder whose listener is the same object by reference is marked released and
        // removed. The copy-on-write list iterates over a snapshot, so removing during the loop
        // neither throws nor skips entries.
        for (ListenerHolder listenerHolder : (CopyOnWriteArrayList<ListenerHolder>) target) {
            if (listenerHolder.listener ==
                    listenerActiveView) {
                listenerHolder.released = true;
                ((CopyOnWriteArrayList) target).remove(listenerHolder);
            }
        }
    }

    public List parseCaptionFormats(com.google.android.gms.internal.ads.g_2 g) {
        // Reads tag and length pairs from g.w. If no tag 134 appears, the list already held in
        // target is returned. Each tag 134 replaces the result with a new list.
        ByteReader ccByteArray = new ByteReader(
                (byte[]) g.w,
                0,
                null);
        List closedCaptionFormats = (List) target;
        while (ccByteArray.bytesLeft() > 0) {
            int tag = ccByteArray.readUnsignedByte();
            int byteCount = ccByteArray.readUnsignedByte();
            int end = ccByteArray.getPosition() + byteCount;
            // descriptor 134 lists the caption services
            if (tag == 134) {
                ArrayList currentArrayList = new ArrayList();
                closedCaptionFormats = currentArrayList;
                // The low five bits give the number of service entries, so 0xE3 yields 3.
                int cea708Services =
                        ccByteArray.readUnsignedByte() &
                                31;
                for (int i = 0; i < cea708Services; i++) {
                    String language = ccByteArray.readString(3, TextCharsets.LANGUAGE);
                    int flags = ccByteArray.readUnsignedByte();
                    int value = flags & 128;
                    int cea708ServiceBlock;
                    String mimeType;
                    // A set high flag bit selects CEA-708, with the service number in the low six
                    // bits, so 0x85 gives service 5. Otherwise CEA-608 on channel 1 is used.
                    if (value != 0) {
                        cea708ServiceBlock = flags & 63;
                        mimeType =
                                "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        cea708ServiceBlock = 1;
                    }
                    // Bit 64 of the next byte becomes a one-byte initialization value, used only
                    // for 708 entries, and then one more byte is skipped.
                    byte capturedByte = (byte) ccByteArray.readUnsignedByte();
                    ccByteArray.skipBytes(1);
                    List payload = value != 0
                            ? Collections.singletonList((capturedByte & 64) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;

                    FormatBuilder captionStyleBuilder = new FormatBuilder();
                    captionStyleBuilder.mimeType =
                            mimeType;
                    captionStyleBuilder.
                            language =
                            language;
                    captionStyleBuilder.
                            accessibilityChannel =
                            cea708ServiceBlock;
                    captionStyleBuilder.initializationData =
                            payload;
                    currentArrayList.add(
                            new MediaFormat(captionStyleBuilder));
                }
            }
            // Jumping to the declared end skips unknown tags and keeps the loop aligned even when
            // the entries consumed a different number of bytes than declared.
            ccByteArray.setPosition(end);
        }
        return closedCaptionFormats;
    }

    public void writeSFixed64Field(int p, long p2) {
        ProtoOutput p3 = (ProtoOutput) target;
        p3.writeVarint32(p << 3 | 1);
        p3.writeFixed64(p2);
    }

    public WrapperHolder(com.google.android.gms.internal.ads.a5_2 target) {
        this.target = target;
    }

    public WrapperHolder(MediaFormat target) {
        this.target = target;
    }

    public WrapperHolder(PendingCall target) {
        this.target = target;
    }

    public WrapperHolder(MediaPeriodHolder target) {
        this.target = target;
    }

    public WrapperHolder(LoadableSource[] target) {
        this.target = target;
    }

    public WrapperHolder(ProtoOutput output) {
        Charset charset = ProtoInternal.CHARSET;
        this.target = output;
        // Linking the output back to this object lets message and group writes pass output.writer
        // into schema.writeTo.
        output.writer = this;
    }

    public WrapperHolder(int i) {
        ImmutableSequence sequence = com.google.android.gms.internal.ads.p6_2.v;
        com.google.android.gms.internal.ads.p6_2 list = com.google.android.gms.internal.ads.w6.y;
        target = list;
    }
}
