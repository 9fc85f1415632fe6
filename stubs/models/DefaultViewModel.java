// Stand-in for the loader view model.
package models;

import androidx.lifecycle.ViewModel;

public class DefaultViewModel extends ViewModel {
}
