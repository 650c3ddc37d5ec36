/*
 * Contract for saving albums read from named asset files and reporting the outcome through an
 * Observable.
 */
package com.dornera.relax.domain.repo;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

public interface AssetsRepo {
    Observable<Boolean> saveAlbumsFromAssets(@NonNull List<String> fileNames);
}
