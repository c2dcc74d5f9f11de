package unnamed;

import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznm;
import com.google.android.recaptcha.internal.zznn;

import java.security.GeneralSecurityException;

/**
 * Every method here always throws and never returns normally, so a call can be treated as the end
 * of the caller's path.
 */
public final class ExceptionThrower
{
	public static void throwInvalidWireType() 
	{
		try
		{
			throw new zznm("Protocol message tag had invalid wire type.");
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	public static void throwLengthTooLarge(int first, int second)
	{
		String message = "Length too large: " + first + second;
		throw new IllegalArgumentException(message);
	}

	public static void throwDecodeFailure(int tag, int wire, Throwable cause) {
		try
		{
			throw new zzce(tag, wire, cause);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	public static void throwSecurityException(String message) {
		try
		{
			// GeneralSecurityException is checked, so it goes through sneakyThrow to leave a
			// method that declares no throws clause.
			throw new GeneralSecurityException(message);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public static void throwProviderError(String message) {
		try
		{
			throw new zznn(message);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
