/*
 * Implements LocaleListCompat2 on API 24 and later by forwarding each call to the platform
 * LocaleList it wraps. Equality and hash code come from that list, so two wrappers are equal when
 * their lists are. getLocaleList hands the list out as an Object, and equals on the other wrapper
 * compares against that object.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(24)
public final class LocaleListWrapper
  implements LocaleListCompat2
{
  /**
   * Set once by the constructor and read by every method, so a null list makes each call throw
   * NullPointerException.
   */
  public final LocaleList localeList;

  public LocaleListWrapper(LocaleList paramLocaleList)
  {
    this.localeList = paramLocaleList;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    return localeList.equals(((LocaleListCompat2)paramObject).getLocaleList());
  }

  @Override
  public final Locale get(int paramInt)
  {
    return localeList.get(paramInt);
  }

  @Override
  @Nullable
  public final Locale getFirstMatch(@NonNull String[] paramArrayOfString)
  {
    return localeList.getFirstMatch(paramArrayOfString);
  }

  @Override
  public final Object getLocaleList()
  {
    return localeList;
  }

  @Override
  public final int hashCode()
  {
    return localeList.hashCode();
  }

  @Override
  public final int indexOf(Locale paramLocale)
  {
    return localeList.indexOf(paramLocale);
  }

  @Override
  public final boolean isEmpty()
  {
    return localeList.isEmpty();
  }

  @Override
  public final int size()
  {
    return localeList.size();
  }

  @Override
  public final String toLanguageTags()
  {
    return localeList.toLanguageTags();
  }

  @Override
  public final String toString()
  {
    return localeList.toString();
  }
}
