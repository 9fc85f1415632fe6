/*
 * Drains a sequence's iterator into a new ArrayList, then returns EmptyListHolder.EMPTY for zero
 * elements, a SingletonListFactory list for one, and the filled ArrayList itself for two or more.
 */
package app.iterable;

import collections.EmptyListHolder;

import collections.SingletonListFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ListConverter extends ConverterBase {
	public static final List toList(ElementSequence sequence) {
		ArrayList list = new ArrayList();
		Iterator iterator = sequence.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			list.add(element);
		}

		List result;
		switch (list.size()) {
			case 0:
				result = EmptyListHolder.EMPTY;
				break;
			case 1:
				result = SingletonListFactory.singletonList(list.get(0));
				break;
			default:
				result = list;
		}

		return result;
	}
}
