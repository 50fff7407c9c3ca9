/*
 * Runnable that writes the joined set of recognition results into the activity's top hint, and the
 * current result with its elapsed time into the bottom hint, using values captured at
 * construction.
 */
package com.pelrofen.exp.sdk.key;

import java.util.Iterator;
import java.util.Set;

final class ScanResultDisplayTask
  implements Runnable
{
  private ISBaseScanActivity activity;
  private final String elapsedTime;
  private final Set results;
  private final String resultText;

  public ScanResultDisplayTask(ISBaseScanActivity paramISBaseScanActivity, Set paramSet, String paramString1, String paramString2)
  {
    this.activity = paramISBaseScanActivity;
    this.results = paramSet;
    this.resultText = paramString1;
    this.elapsedTime = paramString2;
  }
  
  @Override
  public final void run()
  {
    StringBuffer localStringBuffer = new StringBuffer();
    Iterator localIterator = this.results.iterator();
    while (localIterator.hasNext())
      localStringBuffer.append(String.valueOf((String)localIterator.next()) + "  ");
    ISBaseScanActivity.getTopHint(activity).setText("当前识别结果集：" + localStringBuffer.toString() + "\n");
    ISBaseScanActivity.getBottomHint(this.activity).setText("当前识别结果：" + this.resultText + "耗时：" + this.elapsedTime);
  }
}
