package unnamed;

public class Response<T extends Result> {
   public Result result;

   @NonNull2
   public T getResult() {
      // Unchecked cast: result is a public Result field, so a wrong type fails at the caller.
      return (T)this.result;
   }

   public void setResult(@NonNull2 T response) {
      this.result = response;
   }

   public Response() {
   }

   public Response(@NonNull2 T response) {
      this.result = response;
   }
}
