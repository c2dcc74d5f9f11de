/*
 * Joins two byte sequences as a binary tree node without copying either side, caching the left
 * length, total length and depth at construction. Reads, copies, substrings, hashing and UTF-8
 * checks route by leftLength to one child or split across both, carrying partial state from the
 * left into the right. Balance is judged against a Fibonacci table of minimum lengths per depth.
 * toBalancedByteString walks the leaves in order with an explicit stack and wraps them as buffers
 * for reading.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Byte sequence formed by joining two sequences, which are kept by reference instead of being
 * copied.
 */
public final class ConcatByteString extends ImmutableBytes {

  // Minimum total length per tree depth; a shorter tree of that depth is not balanced.
  public static final int[] FIBONACCI_LENGTHS = {
      1,
      1,
      2,
      3,
      5,
      8,
      13,
      21,
      34,
      55,
      89,
      144,
      233,
      377,
      610,
      987,
      1597,
      2584,
      4181,
      6765,
      10946,
      17711,
      28657,
      46368,
      75025,
      121393,
      196418,
      317811,
      514229,
      832040,
      1346269,
      2178309,
      3524578,
      5702887,
      9227465,
      14930352,
      24157817,
      39088169,
      63245986,
      102334155,
      165580141,
      267914296,
      433494437,
      701408733,
      1134903170,
      1836311903,
      Integer.MAX_VALUE
  };

  public final ImmutableBytes left;
  public final ImmutableBytes right;
  public final int totalLength;
  /**
   * Split point: offsets below it belong to left, the rest to right shifted down by this amount.
   */
  public final int leftLength;
  /**
   * One more than the deeper child, so a node over two leaves has the leaves' depth plus one.
   */
  public final int depth;

  public ConcatByteString(final ImmutableBytes left, final ImmutableBytes right) {
    this.left = left;
    this.right = right;
    leftLength = left.size();
    totalLength = leftLength + right.size();
    depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
  }

  /**
   * Depths past the table need Integer.MAX_VALUE bytes; for example depth 4 needs 5 and depth 5
   * needs 8.
   */
  public static int minLengthForDepth(int depth) {
    if (depth >= FIBONACCI_LENGTHS.length) {
      return Integer.MAX_VALUE;
    } else {
      return FIBONACCI_LENGTHS[depth];
    }
  }

  @Override
  public int size() {
    return totalLength;
  }

  @Override
  public ByteInput toBalancedByteString() {
    // Collect the leaves from left to right as buffers.
    ArrayList<ByteBuffer> byteBuffers = new ArrayList<>();
    // The path from this node down any left spine holds at most depth nodes, which bounds the
    // stack.
    ArrayDeque<ImmutableBytes> pieces = new ArrayDeque<>(depth);
    pieces.push(this);
    // Pushes every concat on the left spine, so the loop ends at the leftmost leaf.
    ImmutableBytes node = left;
    while (node instanceof ConcatByteString) {
      ConcatByteString concat = (ConcatByteString) node;
      pieces.push(concat);
      node = concat.left;
    }
    // Any node that is not a concat is taken to be a leaf; the cast fails otherwise.
    ImmutableBytes leaf = (LeafBytes) node;
    while (leaf != null) {
      // The next leaf is fetched before the current one is added; popLeaf skips empty leaves, but
      // this first leaf is added even when empty.
      ImmutableBytes next = popLeaf(pieces);
      byteBuffers.add(leaf.asReadOnlyByteBuffer());
      leaf = next;
    }

    // Bitmask of buffer kinds seen: 1 array-backed, 2 direct, 4 other; one heap and one direct
    // buffer give 3.
    int kinds = 0;
    int totalRemaining = 0;
    for (ByteBuffer buffer : byteBuffers) {
      totalRemaining += buffer.remaining();
      if (buffer.hasArray()) {
        kinds |= 1;
      } else if (buffer.isDirect()) {
        kinds |= 2;
      } else {
        kinds |= 4;
      }
    }
    // Only direct buffers.
    if (kinds == 2) {
      return new DirectBufferInput(byteBuffers, totalRemaining);
    }
    BufferListInputStream stream = new BufferListInputStream();
    stream.iterator = byteBuffers.iterator();
    // Counts the buffers by walking the list, independently of the iterator stored above.
    stream.bufferCount = 0;
    for (ByteBuffer buffer : byteBuffers) {
      stream.bufferCount++;
    }
    // Starts before the first buffer so nextBuffer() moves to index 0.
    stream.bufferIndex = -1;
    // With no buffer to move to, the stream is parked on an empty buffer at position 0.
    if (!stream.nextBuffer()) {
      stream.currentBuffer = InternalBuffers.EMPTY_BUFFER;
      stream.bufferIndex = 0;
      stream.position = 0;
      stream.currentAddress = 0L;
    }
    return new StreamByteInput(stream);
  }

  /** Returns the next non-empty leaf, or null when none is left. */
  private static LeafBytes popLeaf(
      ArrayDeque<ImmutableBytes> byteStringStack) {
    // Each popped node's left side has already been emitted, so the walk descends its right
    // child's left spine, pushing concats for later.
    while (!byteStringStack.isEmpty()) {
      ImmutableBytes rightChild = ((ConcatByteString) byteStringStack.pop()).right;
      while (rightChild instanceof ConcatByteString) {
        ConcatByteString concat = (ConcatByteString) rightChild;
        byteStringStack.push(concat);
        rightChild = concat.left;
      }
      LeafBytes leaf = (LeafBytes) rightChild;
      // Empty leaves are skipped, so the caller sees only leaves with bytes or null at the end.
      if (!leaf.isEmpty()) {
        return leaf;
      }
    }
    return null;
  }

  /**
   * Return the {@code byte} at the specified {@code index}.
   *
   * @param index index of a byte
   * @return the value
   */
  @Override
  public byte byteAt(int index) {
    // Bounds are checked once at the top; internalByteAt then descends without further checks.
    ImmutableBytes.checkIndex(index, totalLength);
    return internalByteAt(index);
  }

  @Override
  public int getTreeDepth() {
    return depth;
  }

  @Override
  public boolean isBalanced() {
    // Example: depth 5 with 7 bytes is unbalanced because the minimum for that depth is 8.
    return totalLength >= minLengthForDepth(depth);
  }

  @Override
  public boolean isValidUtf8() {
    // The left state is fed into the right, so a multi-byte character split across the join still
    // validates; only a final state of 0 passes.
    int leftState = left.partialIsValidUtf8(0, 0, leftLength);
    return right.partialIsValidUtf8(leftState, 0, right.size()) == 0;
  }

  @Override
  public byte internalByteAt(int index) {
    // Example: with leftLength 4, index 6 reads byte 2 of right.
    if (index < leftLength) {
      return left.internalByteAt(index);
    } else {
      return right.internalByteAt(index - leftLength);
    }
  }

  @Override
  public void copyToInternal(
      int sourceOffset, byte[] target, int targetOffset, int length) {
    // Whole copy from left, whole copy from right, or a split; e.g. leftLength 5, offset 3, length
    // 4 copies 2 bytes from left and 2 from the start of right.
    if (sourceOffset + length <= leftLength) {
      left.copyToInternal(sourceOffset, target, targetOffset, length);
    } else if (sourceOffset >= leftLength) {
      right.copyToInternal(
          sourceOffset - leftLength, target, targetOffset, length);
    } else {
      // Local shadows the field: it is the number of bytes left copies.
      int leftLength = this.leftLength - sourceOffset;
      left.copyToInternal(sourceOffset, target, targetOffset, leftLength);
      right.copyToInternal(0, target, targetOffset + leftLength, length - leftLength);
    }
  }

  @Override
  public ImmutableBytes substring(int beginIndex, int endIndex) {
    int length = ImmutableBytes.checkRange(beginIndex, endIndex, totalLength);

    // Empty ranges return the shared empty value and full ranges return this node, so neither
    // builds a new node.
    if (length == 0) {
      return ImmutableBytes.EMPTY;
    }
    if (length == totalLength) {
      return this;
    }

    if (endIndex <= leftLength) {
      // Entirely on the left.
      return left.substring(beginIndex, endIndex);
    } else if (beginIndex >= leftLength) {
      // Entirely on the right.
      return right.substring(beginIndex - leftLength, endIndex - leftLength);
    } else {
      // The interval intersects both.  Split recursively.
      ImmutableBytes leftSub = left.substring(beginIndex, left.size());
      // A straddling range shares both children's data: with leftLength 5 and range 3 to 8, left
      // gives bytes 3 to 5 and right gives 0 to 3.
      ImmutableBytes rightSub = right.substring(0, endIndex - leftLength);
      return new ConcatByteString(leftSub, rightSub);
    }
  }

  @Override
  public String toStringInternal(Charset charset) {
    // Flattens first so characters whose bytes cross the join decode as one.
    return new String(toByteArray(), charset);
  }

  @Override
  public void writeTo(ByteOutput output) throws IOException {
    // Left before right keeps the output in byte order.
    left.writeTo(output);
    right.writeTo(output);
  }

  @Override
  public int partialHash(
      int partialStateIn, int offset, int length) {
    int partialState;
    // Same three-way split as copyToInternal; only the state, offset and length passed to right
    // change.
    if (offset + length <= leftLength) {
      // Only the left part is involved.
      return left.partialHash(partialStateIn, offset, length);
    } else if (offset >= leftLength) {
      partialState = partialStateIn;
      // Only the right part is involved.
      offset -= leftLength;
    } else {
      // Carry the state from the left part over to the start of the right part.
      int leftRemaining = leftLength - offset;
      // Example: leftLength 5, offset 3, length 4 hashes 2 left bytes, then right from offset 0
      // with length 2.
      partialState = left.partialHash(partialStateIn, offset, leftRemaining);
      offset = 0;
      length -= leftRemaining;
    }

    return right.partialHash(partialState, offset, length);
  }

  @Override
  public int partialIsValidUtf8(
      int partialStateIn, int offset, int length) {
    int partialState;
    // Mirrors partialHash so a multi-byte sequence cut by the join is checked as a whole.
    if (offset + length <= leftLength) {
      // Only the left part is involved.
      return left.partialIsValidUtf8(partialStateIn, offset, length);
    } else if (offset >= leftLength) {
      partialState = partialStateIn;
      // Only the right part is involved.
      offset -= leftLength;
    } else {
      // Carry the state from the left part over to the start of the right part.
      int leftRemaining = leftLength - offset;
      partialState = left.partialIsValidUtf8(partialStateIn, offset, leftRemaining);
      offset = 0;
      length -= leftRemaining;
    }

    return right.partialIsValidUtf8(partialState, offset, length);
  }

  // =================================================================
  // equals() and hashCode()

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ImmutableBytes)) {
      return false;
    }

    ImmutableBytes otherByteString = (ImmutableBytes) other;
    if (totalLength != otherByteString.size()) {
      return false;
    }
    // Equal sizes of zero are equal without touching any leaf.
    if (totalLength == 0) {
      return true;
    }

    int thisHash = hash;
    int thatHash = otherByteString.hash;
    // A zero hash is treated as unknown and forces a content comparison; two different nonzero
    // hashes return false at once.
    if (thisHash == 0 || thatHash == 0 || (thisHash == thatHash)) {
      return equalsFragments(otherByteString);
    }
    return false;
  }

  /**
   * Compares this sequence leaf by leaf with another sequence of the same, nonzero length.
   */
  private boolean equalsFragments(ImmutableBytes other) {
    int thisOffset = 0;
    LeafIterator thisIter = new LeafIterator(this);
    LeafBytes thisString = thisIter.nextLeaf();
    int thatOffset = 0;
    LeafIterator thatIter = new LeafIterator(other);
    LeafBytes thatString = thatIter.nextLeaf();
    int pos = 0;
    while (true) {
      // Each pass compares the shorter of the two remaining leaf tails and advances whichever leaf
      // was used up.
      int thisNum = thisString.size() - thisOffset;
      int thatNum = thatString.size() - thatOffset;
      int numToCompare = Math.min(thisNum, thatNum);
      // One of the two offsets is 0 on each pass.
      boolean stillEqual =
          (thisOffset == 0)
              ? thisString.equalsRange(thatString, thatOffset, numToCompare)
              : thatString.equalsRange(thisString, thisOffset, numToCompare);
      if (!stillEqual) {
        return false;
      }
      pos += numToCompare;
      // Passing the total length signals inconsistent leaf sizes and throws instead of returning a
      // result.
      if (pos >= totalLength) {
        if (pos != totalLength) {
          throw new IllegalStateException();
        }
        return true;
      }
      if (numToCompare >= thisNum) {
        thisString = thisIter.nextLeaf();
        thisOffset = 0;
      } else {
        // Same segment is still in use, advance the offset
        thisOffset += numToCompare;
      }
      if (numToCompare >= thatNum) {
        thatString = thatIter.nextLeaf();
        thatOffset = 0;
      } else {
        // Same segment is still in use, advance the offset
        thatOffset += numToCompare;
      }
    }
  }

  @Override
  public ByteBuffer asReadOnlyByteBuffer() {
    // Copies the whole content into one array, unlike the leaf-by-leaf buffers of
    // toBalancedByteString.
    return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
  }

  @Override
  public Iterator iterator() {
    return new ConcatByteIterator(this);
  }
}
