/*
 * Queues work onto the Android main looper, letting callers pass a target object and a
 * one-argument callback instead of writing a Runnable.
 */
package com.ogury.unity.utils;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils
{
	private HandlerUtils ()
	{

	}

	public static <T> void dispatchOnMainThread (T argument, VoidFunction1<T> function)
	{
		dispatchOnMainThread(new VoidFunction1Runnable(function, argument));
	}

	public static void dispatchOnMainThread (Runnable action)
	{
		// A new Handler is made per call; post only enqueues, so the action runs later even when
		// called from the main thread.
		new Handler(Looper.getMainLooper()).post(action);
	}

	public interface VoidFunction1<T>
	{
		void run (T argument);
	}

	private static class VoidFunction1Runnable<T> implements Runnable
	{
		private T argument;
		private VoidFunction1<T> function;

		public VoidFunction1Runnable (VoidFunction1<T> function, T argument)
		{
			this.argument = argument;
			this.function = function;
		}

		@Override
		public void run ()
		{
			function.run(argument);
		}
	}
}
