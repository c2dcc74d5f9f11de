/*
 * Lock-free token counter kept in thousandths that starts full; each tryConsume takes one whole
 * token with a compare-and-set retry loop.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class TokenBucket
{
	public final int rate;
	public final int capacity;
	public final int halfCapacity;
	public final AtomicInteger tokens;

	public TokenBucket(float capacity, float rate) 
	{
		this.tokens = new AtomicInteger();
		// Values are scaled by 1000 and truncated, so a capacity of 2.5 becomes 2500 units
		// (halfCapacity 1250) and one token costs 1000.
		this.rate = (int)(rate * 1000.0F);
		this.capacity = (int)(capacity * 1000.0F);
		this.halfCapacity = this.capacity / 2;
		this.tokens.set(this.capacity);
	}

	public final boolean tryConsume() 
	{
		AtomicInteger tokens;
		int prev;
		int next;
		do 
		{
			tokens = this.tokens;
			prev = tokens.get();
			// An empty bucket fails without changing the count; a remainder below one token, such
			// as 500, is still taken and clamped to 0.
			if (prev == 0) 
			{
				return false;
			}
			next = prev - 1000;
		} while (!tokens.compareAndSet(prev, Math.max(next, 0)));
		// Reports whether the unclamped remainder stays above half capacity. With capacity 10
		// (10000 units), the fifth call leaves 5000, equal to halfCapacity, so it returns false
		// although the token was taken.
		return next > this.halfCapacity;
	}

	@Override
	public final boolean equals(Object other) 
	{
		if (this == other) 
		{
			return true;
		}
		else if (!(other instanceof TokenBucket)) 
		{
			return false;
		}
		else 
		{
			TokenBucket oth = (TokenBucket)other;
			return this.capacity == oth.capacity && this.rate == oth.rate;
		}
	}

	@Override
	public final int hashCode() 
	{
		Object[] fields = new Object[]{this.capacity, this.rate};
		return Arrays.hashCode(fields);
	}
}
