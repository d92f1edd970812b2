package com.galmetix.phenotype;

public final class Utf8Validator {

  public final boolean isValidUtf8(byte[] bytes, int index, int limit) {
    // Skip the leading ASCII run.
    while (index < limit && bytes[index] >= 0) {
      index++;
    }
    while (index < limit) {
      byte first = bytes[index++];
      if (first >= 0) {
        continue;
      }
      if (first < -32) {
        // Two-byte sequence: the lead byte must not be an overlong form.
        if (index >= limit || first < -62 || bytes[index++] > -65) {
          return false;
        }
      } else if (first < -16) {
        // Three-byte sequence: rejects overlong forms and surrogates.
        if (index >= limit - 1) {
          return Utf8State.forTail(bytes, index, limit) == 0;
        }
        byte second = bytes[index++];
        if (second > -65
            || (first == -32 && second < -96)
            || (first == -19 && second >= -96)
            || bytes[index++] > -65) {
          return false;
        }
      } else {
        // Four-byte sequence: rejects values outside the code point range.
        if (index >= limit - 2) {
          return Utf8State.forTail(bytes, index, limit) == 0;
        }
        int second = bytes[index++];
        if (second > -65
            || (second + 112 + (first << 28) >> 30) != 0
            || bytes[index++] > -65
            || bytes[index++] > -65) {
          return false;
        }
      }
    }
    return true;
  }
}
