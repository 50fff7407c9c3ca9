/*
 * Groups WidgetRun objects that start from one first run in one direction and derives a group size
 * from the DependencyNode graph around that run. computeSize checks the first run against the
 * asked orientation, tests which layout nodes it links to, and combines its j() value with the
 * furthest offsets found by findMaxPosition and findMinPosition. propagateRun walks the same links
 * to clear a per-orientation flag in g_3.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.HorizontalWidgetRun;
import androidx.constraintlayout.core.widgets.analyzer.VerticalWidgetRun;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

/**
 * A group of widget runs linked through their dependency nodes, used to compute sizes when measuring.
 */
public class WidgetRunGroup {

  public static final int GROUP_NONE = 0;
  public static final int GROUP_START = 1;
  public static final int GROUP_END = 2;

  /**
   * Shared by every group: each construction takes the current value as id and then increments it,
   * so ids run 0, 1, 2 in creation order.
   */
  public static int groupCounter = 0;

  public int position = GROUP_NONE;
  public int id = groupCounter++;
  public boolean resolved = false;
  public int direction;
  public WidgetRun firstRun = null;
  public WidgetRun lastRun = null;
  public ArrayList<WidgetRun> runs = new ArrayList<>();

  /**
   * The initial run becomes both firstRun and lastRun but is not put in runs, so runs holds only
   * runs added later.
   */
  public WidgetRunGroup(WidgetRun initialRun, int orientation) {
    firstRun = initialRun;
    lastRun = initialRun;
    this.direction = orientation;
  }

  public void addRun(WidgetRun run) {
    runs.add(run);
    lastRun = run;
  }

  public long computeSize(androidx.constraintlayout.core.widgets.d layout, int orientation) {
    // A ChainWidgetRun must have f equal to orientation; other runs must be HorizontalWidgetRun
    // for 0 or VerticalWidgetRun otherwise; a mismatch gives size 0.
    if (firstRun instanceof ChainWidgetRun) {
      if (((ChainWidgetRun) firstRun).f != orientation) {
        return 0;
      }
    } else if (orientation == 0) {
      if (!(firstRun instanceof HorizontalWidgetRun)) {
        return 0;
      }
    } else if (!(firstRun instanceof VerticalWidgetRun)) {
      return 0;
    }
    DependencyNode start = (orientation == 0 ? layout.e_3 : layout.f_2).h;
    DependencyNode end = (orientation == 0 ? layout.e_3 : layout.f_2).i;
    // isStart and isEnd record whether firstRun's h and i nodes list the layout's h and i nodes in
    // their l lists; the four combinations pick the formula below.
    boolean isStart = firstRun.h.l.contains(start);
    boolean isEnd = firstRun.i.l.contains(end);

    long size = firstRun.j();

    if (isStart && isEnd) { // Both ends are anchored.
      // Worked case: j() 100, h.f 10, i.f -20, max from h 150, min from i -130, bias 0.5. Start
      // 150-100=50, plus i.f gives 30; end 130-100-10=20, minus h.f gives 10; combined
      // 10/0.5+30/0.5=80; measured 40+100+40=180; size 10+180+20=210.
      long computedStartSize = findMaxPosition(firstRun.h, 0);
      long computedEndSize = findMinPosition(firstRun.i, 0);
      computedStartSize -= size;
      computedStartSize = computedStartSize >= -firstRun.i.f ? computedStartSize + firstRun.i.f : computedStartSize;
      computedEndSize = -computedEndSize - size - firstRun.h.f;
      computedEndSize = computedEndSize >= firstRun.h.f ? computedEndSize - firstRun.h.f : computedEndSize;
      float startBiasPct = firstRun.b.u(orientation);
      if (startBiasPct > 0) {
        computedStartSize = (long) (computedEndSize / startBiasPct + computedStartSize / (1-startBiasPct));
      } else {
        // A non-positive bias zeroes the combined term, so measuredWidth collapses to size alone.
        computedStartSize = 0;
      }
      long measuredWidth = (long)(startBiasPct * computedStartSize + .5f) + size + (long)((1-startBiasPct) * computedStartSize + .5f);
      size = firstRun.h.f + measuredWidth - firstRun.i.f;
    } else if (isStart) {
      // Only the start side is linked: the larger of the furthest position reached from h,
      // starting at h.f, and h.f plus the run's size.
      size = Math.max(findMaxPosition(firstRun.h, firstRun.h.f), firstRun.h.f + size);
    } else if (isEnd) {
      // Only the end side: the mirror case, negating the minimum reached from i.
      size = Math.max(-findMinPosition(firstRun.i, firstRun.i.f), -firstRun.i.f + size);
    } else {
      size = firstRun.h.f + firstRun.j() - firstRun.i.f;
    }
    return size;
  }
  public final boolean propagateRun(WidgetRun run, int orientation) {
    // Returns at once when run.b.g_3[orientation] is already false. Runs other than ChainWidgetRun
    // and b clear that flag on reaching a followed dependent, which stops them being walked again.
    // Every path returns false, so only the side effect matters.
    if (!run.b.g_3[orientation]) {
      return false;
    }
    // Only dependents that are DependencyNodes owned by another run and equal to that run's h node
    // are followed.
    for (NodeDependency dep : run.h.k) {
      if (!(dep instanceof DependencyNode)) {
        continue;
      }
      DependencyNode node = (DependencyNode) dep;
      if (node.d == run) {
        continue;
      }
      if (node != node.d.h) {
        continue;
      }
      // A chain recurses into each member run instead of clearing its own flag, and b runs keep
      // theirs; then the dependent's owning run is walked.
      if (run instanceof ChainWidgetRun) {
        ChainWidgetRun vchain = (ChainWidgetRun) run;
        ArrayList<WidgetRun> list = vchain.widgetRuns;
        for (WidgetRun chainRun : list) {
          propagateRun(chainRun, orientation);
        }
      } else if (!(run instanceof androidx.constraintlayout.core.widgets.analyzer.b)) {
        run.b.g_3[orientation] = false;
      }
      propagateRun(node.d, orientation);
    }
    for (NodeDependency dep : run.i.k) {
      if (!(dep instanceof DependencyNode)) {
        continue;
      }
      DependencyNode node = (DependencyNode) dep;
      if (node.d == run) {
        continue;
      }
      if (node != node.d.h) {
        continue;
      }
      if (run instanceof ChainWidgetRun) {
        ChainWidgetRun vchain = (ChainWidgetRun) run;
        ArrayList<WidgetRun> list = vchain.widgetRuns;
        for (WidgetRun chainRun : list) {
          propagateRun(chainRun, orientation);
        }
      } else if (!(run instanceof androidx.constraintlayout.core.widgets.analyzer.b)) {
        run.b.g_3[orientation] = false;
      }
      propagateRun(node.d, orientation);
    }

    return false;
  }

  public void propagate(boolean computedHorizontal, boolean computedVertical) {
    if (computedHorizontal && firstRun instanceof HorizontalWidgetRun) {
      propagateRun(firstRun, 0);
    }
    if (computedVertical && firstRun instanceof VerticalWidgetRun) {
      propagateRun(firstRun, 1);
    }

  }

  public final long findMinPosition(DependencyNode node, long position) {
    WidgetRun run = node.d;
    // A run of class b ends the walk and returns the incoming position unchanged.
    if (run instanceof androidx.constraintlayout.core.widgets.analyzer.b) {
      return position;
    }
    long minPosition = position;
    int count = node.k.size();
    for (int i = 0; i < count; i++) {
      NodeDependency dependency = node.k.get(i);
      if (dependency instanceof DependencyNode) {
        DependencyNode n = (DependencyNode) dependency;
        if (n.d != run) {
          // Each dependent on another run is reached by adding its f to the current position and
          // the smallest result wins; from 0, a dependent with f -5 and no further links gives -5.
          minPosition = Math.min(minPosition, findMinPosition(n, n.f + position));
        }
      }
    }
    // At run.i the walk also steps back across the run by j() to its h node and counts that
    // position minus h.f.
    if (node == run.i) {
      long dimension = run.j();
      minPosition = Math.min(Math.min(minPosition, findMinPosition(run.h, position - dimension)),
          position - dimension - run.h.f);
    }
    return minPosition;
  }

  public final long findMaxPosition(DependencyNode node, long position) {
    WidgetRun run = node.d;
    if (run instanceof androidx.constraintlayout.core.widgets.analyzer.b) {
      return position;
    }
    long maxPosition = position;
    int count = node.k.size();
    for (int i = 0; i < count; i++) {
      NodeDependency dependency = node.k.get(i);
      if (dependency instanceof DependencyNode) {
        DependencyNode n = (DependencyNode) dependency;
        if (n.d != run) {
          maxPosition = Math.max(maxPosition, findMaxPosition(n, n.f + position));
        }
      }
    }
    // Mirror of the minimum walk: at run.h it steps forward by j() to i and keeps the largest
    // value.
    if (node == run.h) {
      long dimension = run.j();
      maxPosition = Math.max(Math.max(maxPosition, findMaxPosition(run.i, position + dimension)),
          position + dimension - run.i.f);
    }
    return maxPosition;
  }
}
