package unnamed;

import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.List;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

/**
 * <p>Searches a region of a bit matrix for a white-black-white pattern whose three runs each
 * match the module size.</p>
 */
public final class FinderPatternFinder {
    /**
     * Only the pixel at (x, y) is tested. width, height, startX and startY limit the horizontal
     * scan in find; the vertical cross-check uses the whole image height.
     */
    public final BitMatrix    image;

    public final List<FinderPattern> possibleCenters;

    public final int          startX;

    public final int          startY;

    public final int          width;

    public final int          height;

    public final float        moduleSize;

    public final int[]        crossCheckStates;

    public final ResultPointCallback resultPointCallback;

    public FinderPatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize,
            ResultPointCallback resultPointCallback) {
        this.image = image;
        // Holds candidates seen once, kept across rows. A later hit near one of them merges with
        // it and is returned as confirmed.
        this.possibleCenters = new ArrayList<FinderPattern>(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        // One array shared by every crossCheckVertical call and reset at its start, so calls must
        // not overlap.
        this.crossCheckStates = new int[3];
        this.resultPointCallback = resultPointCallback;
    }

    /**
     * Walks column centerJ up, then down from startI, to count white, black and white runs.
     * Returns NaN if a run exceeds maxCount, an image edge is reached, the total is off by 40% or
     * more, or the runs fail foundPatternCross. Otherwise returns the center row.
     */
    public final float crossCheckVertical(int startI, // 横向扫描所在行的纵坐标

                                     int centerJ, // 横向扫描找到的中心点横坐标

                                     int maxCount, // 单段区域允许的最大计数

                                     int originalStateCountTotal) // 横向扫描找到的三段区域总长度

{
        BitMatrix image = this.image;

        int maxI = image.getHeight();

        // 重置事先准备好的状态计数器数组，准备重新计数
        int[] stateCount = crossCheckStates;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;

        // Start counting up from center
        /*
         * 参考向上确定中心黑色区域
         * 计数：stateCount[1]
         */
        int i = startI; // 从 startI 开始往上
        while (i >= 0 && image.get(centerJ, i)) {
            stateCount[1]++;
            i--;

            // 如果计数超过 maxCount，则返回
            if (stateCount[1] > maxCount) {
                return Float.NaN;
            }
        }

        // 超出边缘
        if (i < 0) {
            return Float.NaN;
        } else {
            /*
             * 参考向上确定第一个白色区域
             * 计数：stateCount[0]
             */

            // If already too many modules in this state...
            if (stateCount[1] > maxCount) {
                return Float.NaN;
            }
            // Count the number of white in this state:
            while (i >= 0 && !image.get(centerJ, i)) {
                stateCount[0]++;
                i--;

                // 如果第一个白色区域宽度大于上一个过程求得的宽度
                // 宽度过大，则返回
                if (stateCount[0] > maxCount) {
                    return Float.NaN;
                }
            }

            if (stateCount[0] > maxCount) {
                return Float.NaN;
            }
        }

        /*
         * 从 startI 的下一行开始，继续向下找
         * 确定中心黑色区域
         * 计数：stateCount[1]
         */

        // Now count down from center
        i = startI + 1;
        while (i < maxI && image.get(centerJ, i)) {
            stateCount[1]++;
            i++;

            if (stateCount[1] > maxCount) {
                return Float.NaN;
            }
        }

        // The bottom edge was reached inside the black or lower white run.
        if (i == maxI) {
            return Float.NaN;
        } else {

            // If already too many modules in this state...
            if (stateCount[1] > maxCount) {
                return Float.NaN;
            }
            // Count the number of white in this state:
            while (i < maxI && !image.get(centerJ, i)) {
                stateCount[2]++;
                i++;

                if (stateCount[2] > maxCount) {
                    return Float.NaN;
                }
            }

            if (stateCount[2] > maxCount) {
                return Float.NaN;
            }
        }

        // 如果三段区域总和与横向扫描求得的总长度之差的绝对值不小于后者的 2/5
        // 返回
        int stateCount2 = stateCount[0] + stateCount[1] + stateCount[2];
        // Integer form of |total - original| >= 0.4 * original. With original 21, a total of 29
        // gives 40 < 42 and passes; a total of 30 gives 45 >= 42 and is rejected.
        if (5 * Math.abs(stateCount2 - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN;
        }

        // 否则跳转到centerFromEnd，返回中心点
        return foundPatternCross(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    public static float centerFromEnd(int[] stateCount, int end) {
        // end is one past the trailing white run. With end 20 and runs [3,4,3], the black run
        // covers 13..16 and the result is 20 - 3 - 2 = 15.
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    /**
     * Scans rows from the middle outwards. Returns the first confirmed pattern, else the first
     * single candidate, else throws NotFoundException.
     */
    public FinderPattern find() throws NotFoundException {
        // 区域左边缘横坐标
        int startX = this.startX;
        int height = this.height;
        int maxJ = startX + width;
        // 垂直中线坐标点
        int middleI = startY + (height / 2);


        // 记录当前扫描宽度的数组
        int[] stateCount = new int[3];

        for (int iGen = 0; iGen < height; iGen++) {
            // Search from middle outwards
            int i = middleI + ((iGen & 0x01) == 0 ? ((iGen + 1) / 2) : -((iGen + 1) / 2));
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;

            // 从左边缘开始遍历
            int j = startX;
            // Burn off leading white pixels before anything else;
            // if we start in the middle of a white run,
            // it doesn't make sense to count its length, since we don't know if
            // the white run continued to the left of the start point

            // 过掉白点，直到遇到黑点
            while (j < maxJ && !image.get(j, i)) {
                j++;
            }

            int currentState = 0;
            // 此时j指向阴影部分的最左缘
            while (j < maxJ) {
                // 黑点
                if (image.get(j, i)) {
                    // Black pixel
                    if (currentState == 1) { // Counting black pixels
                        // 计数+1
                        stateCount[1]++;
                    } else { // Counting white pixels
                        // 白点变成了黑点，说明刚跨过了黑白边界，该转变状态计数第2个黑色区域了，同时向第二个区域计数
                        if (currentState == 2) { // A winner?
                            // A black pixel in state 2 closes a white-black-white window.
                            if (foundPatternCross(stateCount)) { // Yes

                                //经过foundPatternCross判断后，找到3个连续区域符合定位点比例要求
                                FinderPattern confirmed = handlePossibleCenter(stateCount, i, j);
                                if (confirmed != null) {
                                    return confirmed;
                                }
                            }
                            // Slides two runs ahead. The trailing white becomes the leading white,
                            // and this pixel starts the new black run.
                            stateCount[0] = stateCount[2];
                            stateCount[1] = 1;
                            stateCount[2] = 0;
                            currentState = 1;
                        } else {
                            // 状态计数+1
                            stateCount[++currentState]++;
                        }
                    }
                } else { // 遇到白色

                    // currentState为1，即黑色区域
                    if (currentState == 1) {
                        // White after black starts the trailing run. White in state 0 or 2 just
                        // extends the current run.
                        currentState++;
                    }
                    // 计数+1
                    stateCount[currentState]++;
                }
                j++;
            }

            // 到达行末，再检查一次最后的三段区域
            if (foundPatternCross(stateCount)) {
                // The row ended inside the last run, so maxJ serves as its end.
                FinderPattern confirmed = handlePossibleCenter(stateCount, i, maxJ);
                if (confirmed != null) {
                    return confirmed;
                }
            }

        }

        // Hmm, nothing we saw was observed and confirmed twice. If we had
        // any guess at all, return it.
        if (!possibleCenters.isEmpty()) {
            return possibleCenters.get(0);
        }

        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Every run must differ from moduleSize by strictly less than half of it. For moduleSize 4,
     * runs of 3 to 5 pass and runs of 2 or 6 fail.
     */
    public final boolean foundPatternCross(int[] stateCount) {
        // 模块大小
        float moduleSize = this.moduleSize;
        // 模块大小的二分之一
        float maxVariance = moduleSize / 2.0F;
        for (int i = 0; i < 3; i++) {
            // 如果区域宽度和定位点模块宽度差值大于模块宽度的二分之一
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    public final FinderPattern handlePossibleCenter(int[] stateCount,

    // 扫描行的纵坐标
                                               int i,

                                               // 当前扫描点（区域右端）
                                               int j) {

        // 当前宽度
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        // 中心
        float centerJ = centerFromEnd(stateCount, j);
        // Vertical runs may be at most twice the horizontal black run.
        float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], stateCountTotal);
        if (!Float.isNaN(centerI)) {
            // The module size is estimated as the mean of the three runs.
            float estimatedModuleSize = (float) (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            for (FinderPattern center : possibleCenters) {
                // Look for about the same center and module size:
                if (center.aboutEquals(estimatedModuleSize, centerI, centerJ)) {
                    return center.combineEstimate(centerI, centerJ, estimatedModuleSize);
                }
            }
            FinderPattern point = new FinderPattern(centerJ, centerI, estimatedModuleSize);
            possibleCenters.add(point);
            if (resultPointCallback != null) {
                resultPointCallback.foundPossibleResultPoint(point);
            }
        }
        // null tells find to keep scanning. Only a match with an earlier candidate returns early.
        return null;
    }

}
