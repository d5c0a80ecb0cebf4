/*
 * Holds prefetch tuning values as a protobuf micro message: six integers, a float ratio, a nested
 * SizeHint reached through getPolicy, and a priority, each with a has-flag. mergeFields fills them
 * from the input by tag. writeTo emits only the fields whose has-flag is set, in field order 1 to
 * 8. b() sums their encoded sizes into cachedSize, which a() returns without recomputing after the
 * first call. The getters return the constructor defaults, but these are never serialized unless
 * the matching setter ran.
 */
package com.google.cache.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PrefetchConfig extends MessageMicro {
    private int batchSize;
    private int cacheLimit;
    private int cachedSize;
    private int priority;
    private float ratio;
    private int retryCount;
    /**
     * Backing field for the policy accessors. It is null until a field-7 message is read, and
     * hasPolicy guards its use in writeTo and b().
     */
    private SizeHint resize;
    private int ttl;
    private int pageSize;
    private boolean hasBatchSize;
    private boolean hasCacheLimit;
    private boolean hasRetryCount;
    private boolean hasPageSize;
    private boolean hasRatio;
    private boolean hasTtl;
    /**
     * Tracks the resize field, and is set only by setPolicy.
     */
    private boolean hasPolicy;
    private boolean hasPriority;

    public PrefetchConfig() {
        // The getters return these values when the input omitted a field; for example,
        // getPageSize() gives 250 if no tag 16 arrived.
        batchSize = 10;
        pageSize = 250;
        cacheLimit = 200;
        ratio = 0.9F;
        ttl = 15;
        retryCount = 50;
        resize = null;
        priority = 0;
        cachedSize = -1;
    }

    private PrefetchConfig setRatio(float f) {
        hasRatio = true;
        ratio = f;
        return this;
    }

    private PrefetchConfig setBatchSize(int i) {
        hasBatchSize = true;
        batchSize = i;
        return this;
    }

    private PrefetchConfig setPolicy(SizeHint sizeHint) {
        // Rejects null, so when hasPolicy is true getPolicy always returns a SizeHint object.
        if (sizeHint == null) {
            throw new NullPointerException();
        } else {
            hasPolicy = true;
            resize = sizeHint;
            return this;
        }
    }

    private PrefetchConfig setPageSize(int i) {
        hasPageSize = true;
        pageSize = i;
        return this;
    }

    private PrefetchConfig mergeFields(CodedInputStreamMicro input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                case 8:
                    setBatchSize(input.f());
                    break;
                case 16:
                    setPageSize(input.f());
                    break;
                case 24:
                    setCacheLimit(input.f());
                    break;
                // 37 = 4×8+5 is field 4 in the 32-bit fixed wire type, matching writeFloat(4, …)
                // in writeTo. The integer cases use wire type 0, for example 48 = 6×8+0.
                case 37:
                    setRatio(input.c());
                    break;
                case 40:
                    setTtl(input.f());
                    break;
                case 48:
                    setRetryCount(input.f());
                    break;
                case 58:
                    // A new SizeHint is built for each occurrence and replaces any earlier one, so
                    // the last field 7 in the input wins.
                    SizeHint sizeHint = new SizeHint();
                    input.readMessage(sizeHint);
                    setPolicy(sizeHint);
                    break;
                case 64:
                    setPriority(input.f());
                    break;
                default:
                    if (!parseUnknownField(input, i)) {
                        return this;
                    }
                    break;
            }
        }
    }

    private PrefetchConfig setCacheLimit(int i) {
        hasCacheLimit = true;
        cacheLimit = i;
        return this;
    }

    private PrefetchConfig setTtl(int i) {
        hasTtl = true;
        ttl = i;
        return this;
    }

    private PrefetchConfig setRetryCount(int i) {
        hasRetryCount = true;
        retryCount = i;
        return this;
    }

    private PrefetchConfig setPriority(int i) {
        hasPriority = true;
        priority = i;
        return this;
    }

    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return mergeFields(input);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasBatchSize()) {
            output.a(1, getBatchSize());
        }
        if (hasPageSize()) {
            output.a(2, getPageSize());
        }
        if (hasCacheLimit()) {
            output.a(3, getCacheLimit());
        }
        if (hasRatio()) {
            output.writeFloat(4, getRatio());
        }
        if (hasTtl()) {
            output.a(5, getTtl());
        }
        if (hasRetryCount()) {
            output.a(6, getRetryCount());
        }
        if (hasPolicy()) {
            // The nested policy message goes through output.b, the same call CacheIndex and
            // CacheStatus use for their nested fields.
            output.b(7, getPolicy());
        }
        if (hasPriority()) {
            output.a(8, getPriority());
        }
    }

    @Override
    public final int b() {
        int i = 0;
        if (hasBatchSize()) {
            i = 0 + CodedOutputStreamMicro.d(1, getBatchSize());
        }
        if (hasPageSize()) {
            i += CodedOutputStreamMicro.d(2, getPageSize());
        }
        if (hasCacheLimit()) {
            i += CodedOutputStreamMicro.d(3, getCacheLimit());
        }
        if (hasRatio()) {
            // computeFloatSize counts the float's fixed-width encoding, while the integer fields
            // are sized with d.
            i += CodedOutputStreamMicro.computeFloatSize(4, getRatio());
        }
        if (hasTtl()) {
            i += CodedOutputStreamMicro.d(5, getTtl());
        }
        if (hasRetryCount()) {
            i += CodedOutputStreamMicro.d(6, getRetryCount());
        }
        if (hasPolicy()) {
            i += CodedOutputStreamMicro.d(7, getPolicy());
        }
        if (hasPriority()) {
            i += CodedOutputStreamMicro.d(8, getPriority());
        }
        cachedSize = i;
        return i;
    }

    /**
     * Only batch size, page size and policy have public getters; the other values are read only
     * inside this class.
     */
    public final int getBatchSize() {
        return batchSize;
    }

    public final int getPageSize() {
        return pageSize;
    }

    private boolean hasBatchSize() {
        return hasBatchSize;
    }

    private boolean hasPageSize() {
        return hasPageSize;
    }

    private int getCacheLimit() {
        return cacheLimit;
    }

    private boolean hasCacheLimit() {
        return hasCacheLimit;
    }

    private float getRatio() {
        return ratio;
    }

    private boolean hasRatio() {
        return hasRatio;
    }

    private int getTtl() {
        return ttl;
    }

    private boolean hasTtl() {
        return hasTtl;
    }

    private int getRetryCount() {
        return retryCount;
    }

    private boolean hasRetryCount() {
        return hasRetryCount;
    }

    private boolean hasPolicy() {
        return hasPolicy;
    }

    public final SizeHint getPolicy() {
        return resize;
    }

    private int getPriority() {
        return priority;
    }

    private boolean hasPriority() {
        return hasPriority;
    }
}
