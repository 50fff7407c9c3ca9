/*
 * Packs a set of byte-string options into a flat int array that can be walked node by node, and
 * also serves as a read-only list of the options in the order given. of() sorts a copy, records
 * each sorted entry's original index, drops options shadowed by a shorter option listed earlier,
 * then calls writeTrie from position 0. writeTrie recurses over sorted ranges, writing a node into
 * its buffer and the node's children into a separate buffer appended after it, so child offsets
 * are absolute positions in the final array. The buffer is read back as big-endian ints.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import okio.Buffer;
import okio.ByteString;

/**
 * A trie of byte strings. The sorted input strings are packed into a flat int array describing a
 * tree. Each node holds either a run of shared bytes or a list of branching bytes, the index of the
 * option ending at that node, and for each branch either a result index or a negated offset of the
 * child node.
 */
public final class ByteStringTrie extends AbstractList<ByteString> implements RandomAccess {
  /**
   * Options in the caller's order; get and size read only this array, so list positions match the
   * result indices stored in trie.
   */
  public final ByteString[] byteStrings;
  /**
   * A node's first int is positive for a branch node (the branch count) or negative for a run node
   * (minus the run length); negative slot values point to children, non-negative ones are results.
   */
  public final int[] trie;

  public ByteStringTrie(ByteString[] byteStrings, int[] trie) {
    this.byteStrings = byteStrings;
    this.trie = trie;
  }

  /** Recursively build the trie while writing the encoded ints onto `out`. */
  public static void writeTrie(long base, Buffer out, int byteSliceIndex, List<ByteString> byteInputList, int lowIndex, int highIndex, List<Integer> valueList) {
    // Internal invariants: the range must be non-empty and every option in it at least
    // byteSliceIndex long.
    if (lowIndex >= highIndex) {
      throw new AssertionError();
    }
    
    for (int i = lowIndex; i < highIndex; ++i) {
      if (byteInputList.get(i).size() < byteSliceIndex) {
        throw new AssertionError();
      }
    }
    
    ByteString from = byteInputList.get(lowIndex);
    ByteString to = byteInputList.get(highIndex - 1);
    int prefix = -1;
    // Sorting puts an option that ends exactly at this depth first in its range, so its result
    // index goes in the node's value slot and it leaves the range; otherwise the slot holds -1.
    if (byteSliceIndex == from.size()) {
      prefix = valueList.get(lowIndex).intValue();
      ++lowIndex;
      from = byteInputList.get(lowIndex);
    }
    // In a sorted range, differing first and last bytes here mean at least two branches; equal
    // ones mean every option shares this byte, so a run node is written.
    if (from.getByte(byteSliceIndex) != to.getByte(byteSliceIndex)) {
      int matchCount = 1;
      for (int i = lowIndex + 1; i < highIndex; ++i) {
        if (byteInputList.get(i - 1).getByte(byteSliceIndex) != byteInputList.get(i).getByte(byteSliceIndex)) {
          matchCount++;
        }
      }
      
      // Absolute position of the first child: base plus ints already in out, two header ints, then
      // one byte and one slot per branch. For "a","b" this is 0+0+2+4 = 6, and the node is [2, -1,
      // 97, 98, 0, 1].
      long offsetPosition = base + countInts(out) + 2 + (2 * matchCount);
      out.writeInt(matchCount);
      out.writeInt(prefix);
      
      for(int i = lowIndex; i < highIndex; ++i) {
        byte currentByte = byteInputList.get(i).getByte(byteSliceIndex);
        if (i == lowIndex || currentByte != byteInputList.get(i - 1).getByte(byteSliceIndex)) {
          out.writeInt((int) (currentByte & 0xff));
        }
      }
      
      Buffer offsetListBuffer = new Buffer();
      
      int index = lowIndex;

      while (index < highIndex) {
        byte currentByte = byteInputList.get(index).getByte(byteSliceIndex);
        int fromIndex = index + 1;
        int toIndex = highIndex;
        for (int i = fromIndex; i < highIndex; i++) {
          if (currentByte != byteInputList.get(i).getByte(byteSliceIndex)) {
            toIndex = i;
            break;
          }
        }

        
        // A branch holding one option that ends at the next byte stores its result index; anything
        // else gets a child node.
        if (fromIndex == toIndex && byteSliceIndex + 1 == byteInputList.get(index).size()) {
          out.writeInt(valueList.get(index).intValue());
        } else {
          // The negated position is computed before the child is written, since the child lands in
          // offsetListBuffer behind any earlier siblings.
          out.writeInt((int) (-1 * (offsetPosition + countInts(offsetListBuffer))));
          writeTrie(offsetPosition, offsetListBuffer, byteSliceIndex + 1, byteInputList, index, toIndex, valueList);
        }

        index = toIndex;
      }
      
      // Children follow all of this node's slots, as the offsetPosition arithmetic assumes.
      out.write(offsetListBuffer, offsetListBuffer.size());
    } else {
      int minSize = Math.min(from.size(), to.size());
      int commonPrefixLength = 0;
      for (int i = byteSliceIndex; i < minSize && from.getByte(i) == to.getByte(i); i++) {
        commonPrefixLength++;
      }
      
      // A run node takes two header ints, one int per shared byte and one slot (the leading 1).
      // For "ab","ac" it is [-1, -1, 97, -4], with the branch child starting at 4.
      long childOffsetPos = base + 1 + countInts(out) + 2 + (1 * commonPrefixLength);
      
      out.writeInt(-1 * commonPrefixLength);
      out.writeInt(prefix);
      
      for (int i = byteSliceIndex; i < byteSliceIndex + commonPrefixLength; ++i) {
        out.writeInt((int) (from.getByte(i) & 0xff));
      }
      
      // A lone option must end right after the shared run, so its result index fills the slot.
      if (lowIndex + 1 == highIndex) {
        if (byteSliceIndex + commonPrefixLength != byteInputList.get(lowIndex).size()) {
          throw new AssertionError();
        }
        out.writeInt(valueList.get(lowIndex).intValue());
      } else {
        Buffer otherBuffer = new Buffer();
        out.writeInt((int) (-1 * (childOffsetPos + countInts(otherBuffer))));
        writeTrie(childOffsetPos, otherBuffer, byteSliceIndex + commonPrefixLength, byteInputList, lowIndex, highIndex, valueList);
        out.write(otherBuffer, otherBuffer.size());
      }
    }
  }

  public static int countInts(Buffer buffer) {
    return (int) (buffer.size() / Integer.BYTES);
  }

  /**
   * Builds a byte trie using the supplied ByteStrings as options. The returned list keeps the
   * options in the order they were supplied.
   */
  public static ByteStringTrie of(ByteString... byteStrings) {
    if (byteStrings.length == 0) {
      // No options encodes as one branch node with zero branches and no value.
      return new ByteStringTrie(new ByteString[0], new int[]{0, -1});
    }
    
    List<ByteString> prefix = new ArrayList<>(Arrays.asList(byteStrings));
    Collections.sort(prefix);//sort it
    
    List<Integer> valueList = new ArrayList<>();
    for (int i = 0; i < prefix.size(); ++i) {
      valueList.add(Integer.valueOf(-1));
    }
    
    for (int i = 0; i < prefix.size(); ++i) {
      // Maps each sorted position to the option's index in the caller's array; duplicates both
      // land on one position and are rejected below.
      int ix = Collections.binarySearch(prefix, byteStrings[i]);//binary search
      valueList.set(ix, i);
    }
    
    // After sorting an empty option would come first, so index 0 is the only one to check.
    if (prefix.get(0).size() == 0) {
      throw new IllegalArgumentException("the empty byte string is not a supported option");
    }

    // Drop longer options that can never match because an earlier option is their prefix.
    int prefixPtr = 0;
    while (prefixPtr < prefix.size()) {
      ByteString prefixMember = prefix.get(prefixPtr);
      int i = prefixPtr + 1;
      while (i < prefix.size()) {
        ByteString nextMember = prefix.get(i);
        if (!nextMember.startsWith(prefixMember)) {
          break;
        }
        if (nextMember.size() == prefixMember.size()) {
          throw new IllegalArgumentException("duplicate option: " + nextMember);
        }
        // Options starting with prefixMember follow it directly in sorted order. One listed later
        // than its prefix is removed; one listed earlier is kept. "ab","abc" drops "abc", while
        // "abc","ab" keeps both.
        if (valueList.get(i).intValue() > valueList.get(prefixPtr).intValue()) {
          prefix.remove(i);
          valueList.remove(i);
        } else {
          i++;
        }
      }

      prefixPtr++;

    }

    Buffer buffer = new Buffer();
    writeTrie(0, buffer, 0, prefix, 0, prefix.size(), valueList);

    int[] vec = new int[countInts(buffer)];
    for (int i = 0; i < vec.length; i++) {
      vec[i] = buffer.readInt();
    }
    // Every byte written must be consumed as whole ints.
    if (!buffer.exhausted()) {
      throw new AssertionError();
    }
    // The clone keeps later changes to the caller's array out of the list.
    return new ByteStringTrie(byteStrings.clone(), vec);
    
  }
  
  @Override 
  public ByteString get(int index) {
    return byteStrings[index];
  }

  @Override
  public final int size() {
    return byteStrings.length;
  }

}
