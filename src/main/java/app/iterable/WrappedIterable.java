/*
 * Stores a source sequence and a mapper in public final fields, and each iterator() call builds a
 * new TransformedIterator from this object, so every iteration starts afresh.
 */
package app.iterable;

import collections.TransformedIterator;

import java.util.Iterator;

import functions.MapperFunction;

import sources.SourceSequence;

import transforms.TransformFunction;

public final class WrappedIterable implements ElementSequence {

	public final ElementSequence source;

	public final MapperFunction mapper;

	public WrappedIterable(SourceSequence source, TransformFunction mapper) {
		super();
		this.source = source;
		this.mapper = mapper;
	}

	@Override
	public final Iterator iterator() {
		return new TransformedIterator(this);
	}
}
