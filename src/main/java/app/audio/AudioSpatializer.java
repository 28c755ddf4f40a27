/*
 * Holds one of several unrelated kinds of state in three untyped fields and a flag, chosen by the
 * constructor that runs: a cached string preference, two 4x4 float matrices with an UploadRequest,
 * a batching queue whose work item is submitted to an executor, a platform Spatializer, or
 * per-table reference counts that report tables turning active or inactive. Methods cast the
 * shared fields to the types that their matching constructor stored. The table methods, and the
 * enqueue step of offerRequest, lock on the instance.
 */
package app.audio;

import media.AudioConfig;
import media.Format;

import render.UploadRequest;

import util.Progress;

import app.broker.SyncReport;

import tasks.WorkItem;

import kotlin.jvm.internal.Intrinsics;

import worker.RequestQueue;

import app.crash.storage.PurchaseManager;

import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.opengl.Matrix;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import prefs.PreferenceHost;

public final class AudioSpatializer {
   public final Object storage$delegate;
   public Object state$delegate;
   public Object holder$delegate;
   /**
    * Its meaning depends on the role: preference value already loaded, nonzero immersive level,
    * large buffer chosen, or counts changed since the last drain.
    */
   public boolean dirty;

   public AudioSpatializer(PreferenceHost host, String key) {
      this.holder$delegate = host;
      SyncReport.checkNotNull(key);
      this.storage$delegate = key;
   }

   public AudioSpatializer() {
      this.storage$delegate = new float[16];
      this.state$delegate = new float[16];
      this.holder$delegate = new UploadRequest();
   }

   /**
    * offerRequest sets the mark to true after each successful enqueue; ProgressUpdate gets 8192
    * when large is true, otherwise 1024.
    */
   public AudioSpatializer(PurchaseManager manager, boolean large) {
      this.holder$delegate = manager;
      this.state$delegate = new AtomicReference((Object)null);
      this.dirty = large;
      ProgressUpdate update = new ProgressUpdate(large ? 8192 : 1024);
      this.storage$delegate = new AtomicMarkableReference(update, false);
   }

   public AudioSpatializer(Spatializer spatializer) {
      this.storage$delegate = spatializer;
      this.dirty = spatializer.getImmersiveAudioLevel() != 0;
   }

   /**
    * Every tableId passed in later must lie in 0..size-1, because it indexes these arrays
    * directly.
    */
   public AudioSpatializer(int size) {
      this.storage$delegate = new long[size];
      this.state$delegate = new boolean[size];
      this.holder$delegate = new int[size];
   }

   // Builds a rotation about the Y axis from the given rotation matrix.
   public static void setYawRotationMatrix(float[] result, float[] rotation) {
      Matrix.setIdentityM(result, 0);
      float cos = rotation[10];
      float sin = rotation[8];
      // Elements 8 and 10 are scaled to unit length: 4 and 3 give length 5, so result holds 0.6 at
      // 0 and 10, 0.8 at 2 and -0.8 at 8; if both are 0 the divisions yield NaN.
      float length = (float)Math.sqrt((double)(cos * cos + sin * sin));
      result[0] = rotation[10] / length;
      result[2] = rotation[8] / length;
      result[8] = -rotation[8] / length;
      result[10] = rotation[10] / length;
   }

   public final boolean canSpatialize(AudioConfig audioConfig, Format format) {
      // JOC streams with 16 channels are checked as 12 channels
      int channels = "audio/eac3-joc".equals(format.sampleMimeType) && format.channelCount == 16 ? 12 : format.channelCount;
      int channelMask = Progress.getChannelMask(channels);
      if (channelMask == 0) {
         return false;
      } else {
         // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT, so the platform is asked about 16-bit
         // PCM.
         AudioFormat.Builder builder = (new AudioFormat.Builder()).setEncoding(2).setChannelMask(channelMask);
         int sampleRate = format.sampleRate;
         // A value of -1 leaves the builder's sample rate unset.
         if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
         }

         Spatializer spatializer = (Spatializer)this.storage$delegate;
         Object attributes = audioConfig.toPlatform().audioAttributes;
         return spatializer.canBeSpatialized((AudioAttributes)attributes, builder.build());
      }
   }

   // Returns per-table changes (1 = now observed, 2 = no longer observed, 0 = unchanged), or null if nothing changed.
   public final int[] drainChangedStates() {
      // Shares the instance lock with acquireTables and releaseTables. For example, counts [2, 0]
      // with lastStates [false, true] return [1, 2] and leave lastStates as [true, false].
      synchronized(this) {
         if (this.dirty) {
            long[] counts = (long[])this.storage$delegate;
            int index = 0;
            for (long count : counts) {
               boolean active = count > 0L;
               boolean[] lastStates = (boolean[])this.state$delegate;
               if (active != lastStates[index]) {
                  ((int[])this.holder$delegate)[index] = active ? 1 : 2;
               } else {
                  ((int[])this.holder$delegate)[index] = 0;
               }

               lastStates[index] = active;
               index++;
            }

            this.dirty = false;
            // A copy is returned because the next drain overwrites the holder array.
            return ((int[])this.holder$delegate).clone();
         }
      }

      // Reached when no count has crossed zero since the last drain.
      return null;
   }

   public final boolean acquireTables(int... tableIds) {
      Intrinsics.checkNotNullParameter(tableIds, "tableIds");
      boolean changed;
      synchronized(this) {
         changed = false;
         for (int tableId : tableIds) {
            long[] counts = (long[])this.storage$delegate;
            // Only the step from 0 to 1 reports a change; ids (3, 3) on a zero count leave it at 2
            // and report once.
            if (counts[tableId]++ == 0L) {
               changed = true;
               this.dirty = true;
            }
         }
      }

      return changed;
   }

   public final boolean releaseTables(int... tableIds) {
      Intrinsics.checkNotNullParameter(tableIds, "tableIds");
      boolean changed;
      synchronized(this) {
         changed = false;
         for (int tableId : tableIds) {
            long[] counts = (long[])this.storage$delegate;
            // Only the step from 1 to 0 reports a change; counts at or below zero read as inactive
            // when drained.
            if (counts[tableId]-- == 1L) {
               changed = true;
               this.dirty = true;
            }
         }
      }

      return changed;
   }

   public final boolean offerRequest(String key, String value) {
      synchronized(this) {
         ProgressUpdate current = (ProgressUpdate)((AtomicMarkableReference)this.storage$delegate).getReference();
         // When enqueue returns false, nothing is marked and nothing is scheduled.
         if (!current.enqueue(key, value)) {
            return false;
         }

         AtomicMarkableReference reference = (AtomicMarkableReference)this.storage$delegate;
         reference.set((ProgressUpdate)reference.getReference(), true);
      }

      WorkItem item = new WorkItem(8, this);
      AtomicReference pending = (AtomicReference)this.state$delegate;
      // Only the caller that installs the work item schedules it
      while (!pending.compareAndSet(null, item)) {
         // The loop retries only when the slot emptied after a failed swap; if an item is already
         // there, nothing more is submitted.
         if (pending.get() != null) {
            return true;
         }
      }

      ((RequestQueue)((PurchaseManager)this.holder$delegate).billingService).executor.submit(item);
      return true;
   }

   public final String getStoredValue() {
      // The value is read once: a missing key caches null, which later calls return without
      // reading the preferences again.
      if (!this.dirty) {
         this.dirty = true;
         this.state$delegate = ((PreferenceHost)this.holder$delegate).getPreferences().getString((String)this.storage$delegate, (String)null);
      }

      return (String)this.state$delegate;
   }

   public final void setStoredValue(String value) {
      SharedPreferences.Editor editor = ((PreferenceHost)this.holder$delegate).getPreferences().edit();
      editor.putString((String)this.storage$delegate, value);
      // apply updates the in-memory preferences at once, so a first getStoredValue after this call
      // sees value when it rereads, since dirty is not set here.
      editor.apply();
      this.state$delegate = value;
   }
}
