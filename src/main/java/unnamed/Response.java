/*
 * Mutable holder for one Result. getResult casts to T without a check, so a wrong type fails only
 * where the caller uses the value.
 */
package unnamed;

import androidx.annotation.NonNull;

public class Response<T extends Result> {
   public Result result;

   @NonNull
   public T getResult() {
      return (T)this.result;
   }

   public void setResult(@NonNull T response) {
      this.result = response;
   }

   public Response() {
   }

   public Response(@NonNull T response) {
      this.result = response;
   }
}
