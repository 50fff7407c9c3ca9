package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import unnamed.SinkBuffers;

public class AssetRequestHandler extends RequestHandler {
   public static final String ANDROID_ASSET = "android_asset";
   public static final int PREFIX_LENGTH;
   public final Context context;
   public AssetManager assetManager;
   public final Object lock = new Object();

   public AssetRequestHandler(Context context) {
      this.context = context;
   }

   @Override
   public boolean canHandleRequest(Request data) {
      Uri uri = data.uri;
      return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
   }

   @Override
   public RequestHandler.Result load(Request request, int networkPolicy) throws IOException {
      // Double-checked lazy setup under lock, so the AssetManager is fetched from the context
      // once.
      if(this.assetManager == null) {
         synchronized(this.lock) {
            if(this.assetManager == null) {
               this.assetManager = this.context.getAssets();
            }
         }
      }

      // open throws IOException for a missing asset, and that exception leaves load unhandled.
      return new RequestHandler.Result(SinkBuffers.source(this.assetManager.open(getFilePath(request))), Picasso.LoadedFrom.DISK);
   }

   public static String getFilePath(Request request) {
      return request.uri.toString().substring(PREFIX_LENGTH);
   }

   static {
      PREFIX_LENGTH = "file:///android_asset/".length();
   }
}
